package unnamed;

import okhttp3.internal.HostnamesKt;

/**
 * Thin class: okhttp's host name canonicalisation; hands on to the real function.
 */
public final class HostFormatter {
    private HostFormatter() {
    }

    /** toCanonicalHost: the canonical form of a host or IP literal, or null if it is not valid. */
    public static String normalize(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
