// Stands in for OkHttp's Handshake under its obfuscated name: the TLS version, cipher suite and certificates of a session.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class fm2 {
    public final xr6 tlsVersion;
    public final CipherSuite cipherSuite;
    public final List localCertificates;
    public final Function0 peerCertificates;

    public fm2(xr6 tlsVersion, CipherSuite cipherSuite, List localCertificates, Function0 peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = peerCertificates;
    }

    public final List peerCertificates() {
        return (List) this.peerCertificates.invoke();
    }

    @Override
    public String toString() {
        return "Handshake{tlsVersion=" + this.tlsVersion + " cipherSuite=" + this.cipherSuite + "}";
    }
}
