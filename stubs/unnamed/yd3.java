// Stands in for Compose's WindowInfo members under the obfuscated name yd3: b() isWindowFocused, a() containerSize (width in the high 32 bits, height in the low).
package unnamed;

public interface yd3 extends xh7 {
    boolean b();

    long a();
}
