/*
 * Wraps a string identifier so it can be serialized and compared by value. equals, hashCode and
 * toString all delegate to the wrapped string, while the static validate checks a candidate string
 * separately before it is wrapped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class HookId {

    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String value;

    public HookId(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HookId)) {
            return false;
        }
        String str = ((HookId) obj).value;
        if (!Intrinsics.areEqual(this.value, str)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }

    /**
     * Returns quietly only when the value's UTF-8 encoding is at most 128 bytes and
     * HookIdRules.isValid accepts it. Otherwise the message goes to
     * ConcurrentModificationGuard.warn. A null value throws at getClass.
     */
    public static void validate(String value) {
        boolean isValid;

        value.getClass();

        // The limit counts bytes, not characters, so a 100-character id containing two-byte
        // characters (200 bytes) fails here even though it has only 100 chars.
        if (kotlin.text.StringsKt.encodeToByteArray(value).length <= 128) {
            HookIdRules INSTANCE = HookIdRules.INSTANCE;
            isValid = INSTANCE.isValid(value);
            if ((isValid == true)) {
                return;
            }
        }

        ConcurrentModificationGuard.warn("Hook id must be a lowercase, dot-separated identifier");
    }
}
