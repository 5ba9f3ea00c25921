// Stands in for OkHttp's TlsVersion under its obfuscated name.
package unnamed;

public enum xr6 {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    xr6(String javaName) {
        this.javaName = javaName;
    }

    public static xr6 forJavaName(String javaName) {
        for (xr6 version : values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
