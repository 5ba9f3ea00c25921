// Stands in for OkHttp's Platform companion under its obfuscated name; a is its instance.
package unnamed;

public final class vr4 {
    public static final vr4 a = new vr4();

    public final TlsPlatform get() {
        return TlsPlatform.instance;
    }
}
