// Stands in for OkHttp's CipherSuite: a TLS cipher suite by its Java name; CACHE holds one instance a name.
package unnamed;

import java.util.LinkedHashMap;

public class CipherSuite {
    public static final LinkedHashMap CACHE = new LinkedHashMap();
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return this.javaName;
    }
}
