// Stands in for OkHttp's Platform: the TLS platform in use, here the JVM's with the served okhttp3 on top.
package unnamed;

public class TlsPlatform {
    public static final TlsPlatform instance = new TlsPlatform();
}
