/*
 * Adapts TLS sockets to Conscrypt when it is present; the availability check runs once, is cached
 * in b and is reported by a(). For Conscrypt sockets, d turns on session tickets and sets the
 * application protocols from ak2.p(protocols), and b returns the negotiated protocol. For other
 * sockets, b returns null and d changes nothing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Configures TLS extensions on Conscrypt sockets.
 */
public final class ew0 implements ja6 {
    public static final cw0 a = new cw0();
    public static final boolean b;

    static {
        boolean isAvailable = false;
        try {
            // Probe for Conscrypt without initializing it.
            Class.forName("org.conscrypt.Conscrypt$Version", false, dw0.class.getClassLoader());
            // Availability requires both Conscrypt.isAvailable() and dw0.a().
            if (Conscrypt.isAvailable() && dw0.a()) {
                isAvailable = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // Conscrypt is not on the classpath.
        }
        b = isAvailable;
    }

    @Override
    public boolean a() {
        return b;
    }

    @Override
    public String b(SSLSocket sslSocket) {
        if (!c(sslSocket)) {
            return null;
        }
        return Conscrypt.getApplicationProtocol(sslSocket);
    }

    @Override
    public boolean c(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public void d(SSLSocket sslSocket, String hostname, List protocols) {
        if (c(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            vr4 defaultProtocol = vr4.a;
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ak2.p(protocols).toArray(new String[0]));
        }
    }
}
