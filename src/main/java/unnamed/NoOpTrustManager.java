/*
 * Implements X509TrustManager with check methods that return without throwing, so every client and
 * server chain is accepted. getAcceptedIssuers returns a new empty array in every mode, so mode
 * does not change behaviour.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class NoOpTrustManager implements X509TrustManager {
    public final int mode;

    public NoOpTrustManager(int mode) {
        this.mode = mode;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        // Accepts every client chain.
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        // Accepts every server chain.
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return switch (this.mode) {
            case 0 -> new X509Certificate[0];
            case 1 -> new X509Certificate[0];
            default -> new X509Certificate[0];
        };
    }
}
