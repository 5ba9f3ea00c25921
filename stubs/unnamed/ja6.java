// Stands in for OkHttp's SocketAdapter under its obfuscated member names: a available, b selected
// protocol, c matches the socket, d configures it.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface ja6 {
    boolean a();

    String b(SSLSocket sslSocket);

    boolean c(SSLSocket sslSocket);

    void d(SSLSocket sslSocket, String hostname, List protocols);
}
