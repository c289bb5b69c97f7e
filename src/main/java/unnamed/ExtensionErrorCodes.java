/*
 * Defines fourteen string codes for extension failures, grouped by dotted prefix: extension, api,
 * hook, capability, registration and invocation. The static block passes each code to
 * ExtensionErrorCode.check before assigning the matching field. If a check throws, class
 * initialization fails, and later use of the class throws NoClassDefFoundError.
 */
package unnamed;

public abstract class ExtensionErrorCodes {
    /**
     * These fields are final but assigned in the static block, so they are not compile-time
     * constants; every read goes through class initialization and its checks.
     */
    public static final String EXTENSION_NOT_FOUND;
    public static final String EXTENSION_ALREADY_REGISTERED;
    public static final String API_INCOMPATIBLE;
    public static final String HOOK_NOT_DECLARED;
    public static final String HOOK_NOT_BOUND;
    public static final String CAPABILITY_DENIED;
    public static final String REGISTRATION_INVALID;
    public static final String INVOCATION_FAILED;
    public static final String INVOCATION_RESPONSE_INVALID;
    public static final String INVOCATION_TIMED_OUT;
    public static final String INVOCATION_PAYLOAD_TOO_LARGE;
    public static final String HOOK_SCHEMA_INCOMPATIBLE;
    public static final String EXTENSION_DISABLED;
    public static final String EXTENSION_UNHEALTHY;

    // each code is validated before the plain string is published
    static {
        // For each code the check comes before the assignment; a check that throws leaves that
        // field and every later one unassigned.
        ExtensionErrorCode.check("extension.not_found");
        EXTENSION_NOT_FOUND = "extension.not_found";
        ExtensionErrorCode.check("extension.already_registered");
        EXTENSION_ALREADY_REGISTERED = "extension.already_registered";
        ExtensionErrorCode.check("api.incompatible");
        API_INCOMPATIBLE = "api.incompatible";
        ExtensionErrorCode.check("hook.not_declared");
        HOOK_NOT_DECLARED = "hook.not_declared";
        ExtensionErrorCode.check("hook.not_bound");
        HOOK_NOT_BOUND = "hook.not_bound";
        ExtensionErrorCode.check("capability.denied");
        CAPABILITY_DENIED = "capability.denied";
        ExtensionErrorCode.check("registration.invalid");
        REGISTRATION_INVALID = "registration.invalid";
        // The invocation group covers a failed call, a malformed response, a timeout and an
        // oversized payload.
        ExtensionErrorCode.check("invocation.failed");
        INVOCATION_FAILED = "invocation.failed";
        ExtensionErrorCode.check("invocation.response_invalid");
        INVOCATION_RESPONSE_INVALID = "invocation.response_invalid";
        ExtensionErrorCode.check("invocation.timed_out");
        INVOCATION_TIMED_OUT = "invocation.timed_out";
        ExtensionErrorCode.check("invocation.payload_too_large");
        INVOCATION_PAYLOAD_TOO_LARGE = "invocation.payload_too_large";
        ExtensionErrorCode.check("hook.schema_incompatible");
        HOOK_SCHEMA_INCOMPATIBLE = "hook.schema_incompatible";
        ExtensionErrorCode.check("extension.disabled");
        EXTENSION_DISABLED = "extension.disabled";
        ExtensionErrorCode.check("extension.unhealthy");
        EXTENSION_UNHEALTHY = "extension.unhealthy";
    }
}
