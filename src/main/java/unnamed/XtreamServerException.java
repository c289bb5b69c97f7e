package unnamed;

/** The server answered, but not as an Xtream Codes server does (HTTP error, no user_info, bad JSON). */
public final class XtreamServerException extends Exception {
    public XtreamServerException(String message) {
        super(message);
    }
}
