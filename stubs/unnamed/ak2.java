// Stands in for OkHttp's alpnProtocolNames under its obfuscated name.
package unnamed;

import java.util.List;

public final class ak2 {
    private ak2() {
    }

    public static List p(List protocols) {
        return ProtocolUtils.protocolNames(protocols);
    }
}
