// Stands in for OkHttp's DeferredSocketAdapter.Factory: tells which sockets it serves and makes their adapter.
// Its implementers name both methods differently, so each name leads to the next.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterMatcher {
    default boolean matchesSocket(SSLSocket sslSocket) {
        return isSupported(sslSocket);
    }

    default boolean isSupported(SSLSocket sslSocket) {
        return isConscryptSocket(sslSocket);
    }

    default boolean isConscryptSocket(SSLSocket sslSocket) {
        throw new UnsupportedOperationException("no socket matcher");
    }

    default PlatformAdapter createAdapter(SSLSocket sslSocket) {
        return newConnectionSpec(sslSocket);
    }

    default PlatformAdapter newConnectionSpec(SSLSocket sslSocket) {
        try {
            return findOpenSslDelegate(sslSocket);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    default PlatformAdapter findOpenSslDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        throw new UnsupportedOperationException("no adapter factory");
    }
}
