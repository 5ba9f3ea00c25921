package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketPolicy implements SocketAdapterMatcher {
   public final boolean isSupported(SSLSocket sslSocket) {
      // Reading the flag initialises the provider class; no socket is matched.
      boolean available = BouncyCastleAlpnProvider.available;
      // Always false, so this policy never matches any socket.
      return false;
   }

   public final PlatformAdapter newConnectionSpec(SSLSocket sslSocket) {
      return new BouncyCastleAlpnProvider();
   }
}
