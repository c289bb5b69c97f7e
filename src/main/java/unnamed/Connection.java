/*
 * Describes an open connection's endpoint, session id and timeout, how it writes to a byte stream,
 * and how it is closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

public interface Connection {
    String getHost();
    int getPort();
    String getLocation();
    InetAddress getLocalAddress();
    String getSessionId();
    long getTimeout();
    void writeTo(ByteArrayOutputStream stream);
    void close();
}
