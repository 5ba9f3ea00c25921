// Stands in for OkHttp's CipherSuite under its obfuscated name; b is its companion, whose s looks a suite up.
package unnamed;

public final class ti0 extends CipherSuite {
    public static final Companion b = new Companion();

    public ti0(String javaName) {
        super(javaName);
    }

    public static final class Companion {
        /** The suite named javaName, also under its other prefix (TLS_ or SSL_), made once a name. */
        public synchronized ti0 s(String javaName) {
            Object suite = CipherSuite.CACHE.get(javaName);
            if (!(suite instanceof ti0)) {
                String other = javaName.startsWith("TLS_") ? "SSL_" + javaName.substring(4)
                        : javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : javaName;
                suite = CipherSuite.CACHE.get(other);
                if (!(suite instanceof ti0)) {
                    suite = new ti0(javaName);
                }
                CipherSuite.CACHE.put(javaName, suite);
            }
            return (ti0) suite;
        }
    }
}
