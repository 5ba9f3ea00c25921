package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Matches Conscrypt sockets and creates adapters for them.
 */
public final class SocketAdapterFactory implements SocketAdapterMatcher {

    // returns true if Conscrypt is available and the socket is a Conscrypt socket
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Availability is checked first, so isConscrypt is never reached when Conscrypt is absent.
        return ConscryptAdapter.isAvailable && Conscrypt.isConscrypt(socket);
    }

    // creates and returns a new adapter instance
    @Override
    public final PlatformAdapter createAdapter(SSLSocket socket) {
        // The socket is not used, and every call builds a new adapter.
        ConscryptAdapter platform = new ConscryptAdapter();
        return platform;
    }
}
