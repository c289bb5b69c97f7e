/*
 * Collects distinct, non-empty strings in insertion order, within three limits: at most 32
 * strings, at most 65536 UTF-8 bytes in total, and at most 16384 chars per string. add ignores
 * empty strings and duplicates, and warns instead of adding when a limit would be exceeded.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SensitiveValues {
    public final LinkedHashSet values;
    /**
     * Sum of the UTF-8 byte lengths of the stored strings, raised only when a string is actually
     * added.
     */
    public int totalLength;

    public SensitiveValues() {
        this.values = new LinkedHashSet();
    }

    public final void add(String str) {
        str.getClass();
        if (str.length() == 0) {
            return;
        }
        LinkedHashSet linkedHashSet;
        linkedHashSet = this.values;
        if (linkedHashSet.contains(str)) {
            return;
        }
        if (str.length() <= 16384) {
            int utf8Bytes = kotlin.text.StringsKt.encodeToByteArray(str).length;
            // Example: with 31 strings totalling 60000 bytes, a 6000-byte string is refused
            // because 66000 exceeds 65536, and a 33rd string is refused whatever its size.
            if (linkedHashSet.size() < 32 && this.totalLength + utf8Bytes <= 65536) {
                linkedHashSet.add(str);
                this.totalLength += utf8Bytes;
                return;
            }
            ConcurrentModificationGuard.warn("Broker request contains too many sensitive value variants");
            return;
        }
        ConcurrentModificationGuard.warn("Resolved sensitive broker value exceeds limit");
    }
}
