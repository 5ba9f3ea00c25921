// Stands in for OkHttp's ConscryptSocketAdapter: ALPN on Conscrypt sockets, through the served Conscrypt.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapter implements PlatformAdapter {
    public static final boolean isAvailable = ew0.b;

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public String selectedProtocol(SSLSocket sslSocket) {
        return isSupported(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override
    public void configure(SSLSocket sslSocket, String hostname, List protocols) {
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProtocolUtils.protocolNames(protocols).toArray(new String[0]));
        }
    }
}
