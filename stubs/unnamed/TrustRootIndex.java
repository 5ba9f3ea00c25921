// Stands in for OkHttp's TrustRootIndex: finds the trusted certificate that issued a certificate.
package unnamed;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    /** The trusted CA certificate that signed cert, or null. */
    X509Certificate findIssuer(X509Certificate cert);
}
