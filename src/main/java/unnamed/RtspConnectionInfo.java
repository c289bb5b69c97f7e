/*
 * Stream source that also reports its local port, host, secure flag and RTP transport.
 */
package unnamed;

public interface RtspConnectionInfo extends StreamSource {
    int getLocalPort();

    String getHost();

    boolean isSecure();

    RtpTransport getTransport();
}
