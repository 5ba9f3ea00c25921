/*
 * Orders a peer's certificates into a path that runs from the first certificate given up to a
 * trusted certificate. It looks up trusted issuers through the TrustRootIndex and links untrusted
 * intermediates by checking signatures. clean() keeps extending the path from its last element. It
 * throws SSLPeerUnverifiedException when no signer can be found or when the path needs more than
 * nine steps. equals and hashCode depend only on the trust index.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertChainBuilder extends MediaUtils {
    public final TrustRootIndex trustRoots;

    public CertChainBuilder(TrustRootIndex trustRoots) {
        trustRoots.getClass();
        this.trustRoots = trustRoots;
    }

    /**
     * Returns true only when other's subject equals certificate's issuer, other's
     * basic-constraints path length is at least maxIntermediateCas, and certificate's signature
     * verifies with other's public key. A failed verification gives false, not an exception.
     * getBasicConstraints returns -1 for a non-CA certificate, so such a signer passes only when
     * maxIntermediateCas is negative.
     */
    public static boolean isSignedBy(X509Certificate certificate, X509Certificate other, int maxIntermediateCas) {
        if (Objects.nullSafeEquals(certificate.getIssuerDN(), other.getSubjectDN()) && other.getBasicConstraints() >= maxIntermediateCas) {
            try {
                certificate.verify(other.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final List clean(String hostname, List chain) {
        try {
            chain.getClass();
            hostname.getClass();
            // The deque holds the certificates not yet placed in the path. The first one becomes
            // the start of the path without any check.
            ArrayDeque queue = new ArrayDeque(chain);
            ArrayList result = new ArrayList();
            Object it = queue.removeFirst();
            it.getClass();
            result.add(it);
            boolean trustAnchorFound = false;
            // Each pass adds at most one certificate, so the loop makes at most nine extension
            // steps before giving up.
            for (int c = 0; c < 9; c++) {
                X509Certificate x509Certificate = (X509Certificate) result.get(result.size() - 1);
                // A trusted issuer from the index is preferred over any candidate in the received
                // chain.
                X509Certificate trustedIssuer = this.trustRoots.findIssuer(x509Certificate);
                if (trustedIssuer == null) {
                    Iterator it2 = queue.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            X509Certificate x509Certificate2 = (X509Certificate) it2.next();
                            // The required path length is the number of CAs already below this
                            // signer. The direct issuer of the leaf needs 0, and the next one up
                            // needs 1.
                            if (isSignedBy(x509Certificate, x509Certificate2, result.size() - 1)) {
                                it2.remove();
                                result.add(x509Certificate2);
                                break;
                            }
                        } else if (!trustAnchorFound) {
                            // No remaining certificate signed the last one. Without a trusted
                            // certificate in the path this fails; once one has been reached, the
                            // path built so far is returned instead.
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        } else {
                            return result;
                        }
                    }
                } else {
                    // Skips adding when the path is only the leaf and the leaf is itself the
                    // trusted certificate, so that it does not appear twice.
                    if (result.size() > 1 || !x509Certificate.equals(trustedIssuer)) {
                        result.add(trustedIssuer);
                    }
                    // A self-signed trusted certificate ends the path. Otherwise the loop goes on
                    // so that the trusted certificate's own issuer can be looked up.
                    if (isSignedBy(trustedIssuer, trustedIssuer, result.size() - 2)) {
                        return result;
                    }
                    trustAnchorFound = true;
                }
            }
            // Nine steps passed without ending at a self-signed trusted certificate.
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable error) {
            // Rethrows SSLPeerUnverifiedException or any other error unchanged, even though the
            // method declares no checked exceptions.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CertChainBuilder) && Objects.nullSafeEquals(((CertChainBuilder) other).trustRoots, this.trustRoots));
    }

    @Override
    public final int hashCode() {
        return this.trustRoots.hashCode();
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception escape. The method never
     * returns normally, and its return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
