// Stands in for Compose's PlatformResolveInterceptor under the obfuscated name ee: k is the font weight adjustment (0 or Integer.MAX_VALUE for none), as the accessibility bold text setting asks.
package unnamed;

public class ee {
    public final int k;

    public ee(int k) {
        this.k = k;
    }
}
