/*
 * Adapts TLS sockets from the Bouncy Castle JSSE provider. A static check records whether that
 * provider's class can be loaded, and selectedProtocol reads the ALPN protocol negotiated on a
 * socket. configure copies the protocol names into the socket's parameters when isSupported allows
 * it. Sockets passed in are cast to BCSSLSocket, so they must come from that provider.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnProvider implements PlatformAdapter {

    public static final boolean available;

    public static final SslSocketPolicy helper;

    @Override
    public final boolean isAvailable() {
        return available;
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) {
        // The cast throws ClassCastException if the socket was not created by the Bouncy Castle
        // provider.
        BCSSLSocket s = (BCSSLSocket) socket;

        String applicationProtocol = s.getApplicationProtocol();
        // An empty protocol is treated as none.
        if ((applicationProtocol != null) && (!applicationProtocol.equals(""))) {
            return applicationProtocol;
        }

        return null;
    }

    @Override
    public final boolean isSupported(SSLSocket s) {
        return false;
    }

    @Override
    public final void configure(SSLSocket sslSocket, String hostname, List protocols) {
        // A null protocols list throws NullPointerException here, before any socket work.
        protocols.getClass(); //check-not-null
        if (this.isSupported(sslSocket)) {
            BCSSLSocket s = (BCSSLSocket) sslSocket;

            BCSSLParameters parameters = s.getParameters();
            TlsPlatform platform = TlsPlatform.instance;

            // Parameters are fetched, changed and then passed back through setParameters, because
            // the change is applied only when setParameters is called.
            parameters.setApplicationProtocols(
                    (String[]) ProtocolUtils.protocolNames(protocols).toArray(new String[0])
            );
            s.setParameters(parameters);
        }
    }

    static {
        helper = new SslSocketPolicy();

        boolean loaded = false;
        try {
            // Passing false loads the class without running its static initializer, so the check
            // only tests whether the class is present.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, SettingsItemKt.class.getClassLoader());
            loaded = true;
        } catch (ClassNotFoundException e) {
            // Provider is not on the class path.
        }
        available = loaded;
    }
}
