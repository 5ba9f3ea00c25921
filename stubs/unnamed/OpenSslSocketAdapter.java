// Stands in for OkHttp's AndroidSocketAdapter: ALPN on Android's OpenSSL sockets, reached by reflection on
// the socket class that was found.
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Sets session tickets, the SNI host name and ALPN on sockets of one class, through methods looked
 * up by reflection when the adapter is built.
 */
public final class OpenSslSocketAdapter implements PlatformAdapter {
    public final Class sslSocketClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    public OpenSslSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean isAvailable() {
        // Always true in this stub, unlike OkHttp's adapter, whose availability check reports
        // whether the Android platform is in use.
        return true;
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return this.sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public String selectedProtocol(SSLSocket sslSocket) {
        if (!isSupported(sslSocket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) this.getAlpnSelectedProtocol.invoke(sslSocket);
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void configure(SSLSocket sslSocket, String hostname, List protocols) {
        if (!isSupported(sslSocket)) {
            return;
        }
        try {
            this.setUseSessionTickets.invoke(sslSocket, true);
            if (hostname != null) {
                this.setHostname.invoke(sslSocket, hostname);
            }
            // ALPN wants each name prefixed by its length.
            Buffer2 encoded = new Buffer2();
            for (Object name : ProtocolUtils.protocolNames(protocols)) {
                encoded.writeByte(((String) name).length());
                encoded.writeUtf8((String) name);
            }
            this.setAlpnProtocols.invoke(sslSocket, (Object) encoded.readByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
