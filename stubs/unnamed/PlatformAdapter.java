// Stands in for OkHttp's SocketAdapter: configures TLS extensions (ALPN) on the sockets of one provider.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface PlatformAdapter {
    boolean isAvailable();

    boolean isSupported(SSLSocket sslSocket);

    /** The protocol ALPN selected on sslSocket, or null. */
    String selectedProtocol(SSLSocket sslSocket);

    /** Offers protocols over ALPN on sslSocket, connecting to hostname. */
    void configure(SSLSocket sslSocket, String hostname, List protocols);
}
