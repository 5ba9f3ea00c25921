// Stands in for the function OkHttp's Handshake reads its peer certificates from.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TlsPeers implements Function0 {
    public final int kind;
    public final List certificates;

    public TlsPeers(int kind, List certificates) {
        this.kind = kind;
        this.certificates = certificates;
    }

    @Override
    public Object invoke() {
        return this.certificates;
    }
}
