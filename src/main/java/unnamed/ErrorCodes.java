/*
 * Defines eight extension error code strings as constants. Each string is passed through
 * ExtensionErrorCode.check before it is stored in its field.
 */
package unnamed;

public abstract class ErrorCodes {
    public static final String CANCELLED;
    public static final String CAPABILITY_DENIED;
    public static final String INTERNAL;
    public static final String INVALID_REQUEST;
    public static final String NETWORK_FAILED;
    public static final String RESPONSE_TOO_LARGE;
    public static final String SCOPE_DENIED;
    public static final String TIMEOUT;

    static {
        // If check throws for any one string, the static initializer fails with
        // ExceptionInInitializerError, and none of these constants can be read afterwards.
        String str = "invalid_request";
        ExtensionErrorCode.check(str);
        INVALID_REQUEST = str;
        str = "capability_denied";
        ExtensionErrorCode.check(str);
        CAPABILITY_DENIED = str;
        str = "scope_denied";
        ExtensionErrorCode.check(str);
        SCOPE_DENIED = str;
        str = "timeout";
        ExtensionErrorCode.check(str);
        TIMEOUT = str;
        str = "cancelled";
        ExtensionErrorCode.check(str);
        CANCELLED = str;
        str = "network_failed";
        ExtensionErrorCode.check(str);
        NETWORK_FAILED = str;
        str = "response_too_large";
        ExtensionErrorCode.check(str);
        RESPONSE_TOO_LARGE = str;
        str = "internal";
        ExtensionErrorCode.check(str);
        INTERNAL = str;
    }
}
