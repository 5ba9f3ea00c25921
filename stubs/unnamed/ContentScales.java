// Stands in for Compose's ContentScale companion under the name ContentScales: the scale an image takes by default (Fit, xy0.b).
package unnamed;

public final class ContentScales {
    /** ContentScale.Fit, AsyncImage's default. */
    public static final ScaleMode DEFAULT = xy0.b;
    /** ContentScale.Fit, Image's default. */
    public static final ScaleMode defaultScale = xy0.b;

    private ContentScales() {
    }
}
