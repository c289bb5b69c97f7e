/*
 * Serializable wrapper around an extension's network origin string, compared and hashed by that
 * string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ExtensionNetworkOrigin {

    public static final HookSerializerCompanion Companion = new HookSerializerCompanion();

    public final String value;

    // Fails unless the value is an exact HTTP or HTTPS origin
    public static void checkOrigin(String value) {
        // Throws NullPointerException on null before the origin test.
        value.getClass();
        // A null result from UrlOrigins.h is what marks the value as rejected.
        if (UrlOrigins.h(value) == null) {
            ConcurrentModificationGuard.o("Extension network origin must be an exact HTTP or HTTPS origin");
        }
    }

    public ExtensionNetworkOrigin(String str) {
        this.value = str;
    }

    public static final String requireOrigin(String value) {
        // Returns the value from UrlOrigins.h, not the input, so callers get that form of the
        // origin.
        String origin = UrlOrigins.h(value);
        if (origin != null) {
            return origin;
        }
        ConcurrentModificationGuard.r("Required value was null.");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExtensionNetworkOrigin) {
            return Intrinsics.areEqual(this.value, ((ExtensionNetworkOrigin) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // value must be non-null here, or hashing throws.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return PathBuilder.p("ExtensionNetworkOrigin(value=", this.value, ")");
    }
}
