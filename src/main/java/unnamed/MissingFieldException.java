package unnamed;

public final class MissingFieldException extends AuthException {
    // mode 1 keeps the given text; any other mode reports the field as missing
    public MissingFieldException(String fieldName, int mode) {
        // The missing case also passes true and code 4. Mode 1 passes false and code 1.
        super(mode == 1 ? fieldName : "Missing required field: ".concat(fieldName), null, mode != 1, mode == 1 ? 1 : 4);
    }
}
