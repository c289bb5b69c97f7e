/*
 * Wraps an extension id string as a serializable value whose equality, hash and string form all
 * come from the id alone. validate accepts an id that passes IdPatterns.EXTENSION_ID and encodes
 * to at most 128 bytes; otherwise it calls ConcurrentModificationGuard.invalidArgument. Neither
 * the constructor nor of() calls validate.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class ExtensionId {
    public static final ExtensionIdCompanion Companion = new ExtensionIdCompanion();
    public final String id;

    public ExtensionId(String str) {
        this.id = str;
    }

    public static final ExtensionId of(String str) {
        return new ExtensionId(str);
    }

    public static void validate(String str) {
        // The limit counts UTF-8 bytes, not characters, so an id of fewer than 128 characters can
        // still fail if it holds multibyte characters.
        if (kotlin.text.StringsKt.encodeToByteArray(str).length <= 128 && IdPatterns.EXTENSION_ID.matches(str)) {
            return;
        }
        ConcurrentModificationGuard.invalidArgument("Extension id must be a lowercase, dot-separated identifier");
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExtensionId) {
            String otherId = ((ExtensionId) obj).id;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return this.id;
    }
}
