/*
 * Value type that pairs an Address, the Proxy used to reach it and the resolved socket address.
 * Equality and hashing cover all three, and toString describes the route in a human-readable form.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProxyRoute {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final Proxy getProxy() {
        return this.proxy;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof ProxyRoute) {
            ProxyRoute route = (ProxyRoute) other;
            // socketAddress is compared with Intrinsics.areEqual, which accepts null, while
            // address and proxy are compared by calling equals on them directly.
            result = route.address.equals(this.address) && route.proxy.equals(this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int addressHash = this.address.hashCode();
        int proxyHash = this.proxy.hashCode();
        // With hashes a, p and s the result is ((a + 527) * 31 + p) * 31 + s. int overflow wraps
        // silently.
        return ((addressHash + 527) * 31 + proxyHash) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        UrlComponents httpUrl = this.address.url;
        String hostname = httpUrl.host;
        InetAddress address = this.socketAddress.getAddress();
        String addressString = address != null ? address.getHostAddress() : null;
        String resolvedHostname = addressString != null ? HostFormatter.normalize(addressString) : null;
        // A hostname containing a colon, such as an IPv6 literal, is bracketed so the port suffix
        // stays unambiguous.
        if (StringsKt.contains(hostname, ':', false)) {
            builder.append("[");
            builder.append(hostname);
            builder.append("]");
        } else {
            builder.append(hostname);
        }
        // The URL port is printed when it differs from the socket port, or when the hostname
        // equals the resolved address. Example: host h on port 443, resolved to R on port 443 with
        // no proxy, prints "h at R:443".
        if (httpUrl.port != this.socketAddress.getPort() || hostname.equals(resolvedHostname)) {
            builder.append(":");
            builder.append(httpUrl.port);
        }
        if (!hostname.equals(resolvedHostname)) {
            if (this.proxy.equals(Proxy.NO_PROXY)) {
                builder.append(" at ");
            } else {
                builder.append(" via proxy ");
            }

            // An unresolved socket address has no InetAddress, so resolvedHostname is null and the
            // text <unresolved> is printed in its place.
            if (resolvedHostname == null) {
                builder.append("<unresolved>");
            } else if (StringsKt.contains(resolvedHostname, ':', false)) {
                builder.append("[");
                builder.append(resolvedHostname);
                builder.append("]");
            } else {
                builder.append(resolvedHostname);
            }

            builder.append(":");
            builder.append(this.socketAddress.getPort());
        }

        return builder.toString();
    }
}
