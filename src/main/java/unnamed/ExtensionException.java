package unnamed;

/**
 * An extension service broke the host's rules while connecting: identity or binding permission
 * changed, a malformed handshake or manifest, or a manifest that does not match the handshake.
 */
public final class ExtensionException extends Exception {
    public ExtensionException(String message, Throwable cause) {
        super(message, cause);
    }
}
