// Stands in for Compose's ContentScale constants under the name ScaleModes (see xy0, the same constants).
package unnamed;

public final class ScaleModes {
    public static final ScaleMode CROP = xy0.a;
    public static final ScaleMode FIT = xy0.b;

    private ScaleModes() {
    }
}
