// Stands in for OkHttp's TaskRunner under its obfuscated name; l is the one in use.
package unnamed;

public final class am6 extends TaskScheduler {
    public static final am6 l = new am6();
}
