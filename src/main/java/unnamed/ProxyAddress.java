/*
 * Holds one route: a host address, a proxy and a socket address, compared and hashed on all three.
 * toString writes the host and port. When the host differs from the resolved address, it also
 * writes where the connection goes.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyAddress {
    public final HostAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyAddress(HostAddress hostAddress, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // getClass null-checks the address and the socket address; the proxy is not checked here.
        hostAddress.getClass();
        inetSocketAddress.getClass();
        this.address = hostAddress;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ProxyAddress)) {
            return false;
        }
        ProxyAddress proxyAddress = (ProxyAddress) other;
        return MediaDetailsKt.nullSafeEquals(proxyAddress.address, this.address) && proxyAddress.proxy.equals(this.proxy) && MediaDetailsKt.nullSafeEquals(proxyAddress.socketAddress, this.socketAddress);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, so the hash is ((527 + address) × 31 + proxy) × 31 + socket.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HostAddress hostAddress = this.address;
        String host = hostAddress.url.host;
        UrlParts url = hostAddress.url;
        InetSocketAddress inetSocketAddress = this.socketAddress;
        InetAddress inetAddress = inetSocketAddress.getAddress();
        String resolvedHost;
        // normalizeHost is null when the socket address has no resolved InetAddress.
        String normalizeHost = (inetAddress == null || (resolvedHost = inetAddress.getHostAddress()) == null) ? null : HostNormalizer.normalizeHost(resolvedHost);
        // A host that holds a colon, as an IPv6 literal does, is written in brackets.
        if (StringUtil.containsChar(host, ':')) {
            sb.append("[");
            sb.append(host);
            sb.append("]");
        } else {
            sb.append(host);
        }
        // The url port is written when it differs from the socket port, or when the host is the
        // resolved address itself. For host H on port 443 resolving to R:443 with no proxy the
        // result is "H at R:443". If H equals R the result is "H:443", and if the url port is 8080
        // it is "H:8080 at R:443".
        if (url.port != inetSocketAddress.getPort() || host.equals(normalizeHost)) {
            sb.append(":");
            sb.append(url.port);
        }
        if (!host.equals(normalizeHost)) {
            // NO_PROXY writes " at "; any other proxy writes " via proxy ".
            if (this.proxy.equals(Proxy.NO_PROXY)) {
                sb.append(" at ");
            } else {
                sb.append(" via proxy ");
            }
            if (normalizeHost == null) {
                sb.append("<unresolved>");
            } else if (StringUtil.containsChar(normalizeHost, ':')) {
                sb.append("[");
                sb.append(normalizeHost);
                sb.append("]");
            } else {
                sb.append(normalizeHost);
            }
            sb.append(":");
            sb.append(inetSocketAddress.getPort());
        }
        return sb.toString();
    }
}
