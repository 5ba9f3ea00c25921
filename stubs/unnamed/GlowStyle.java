// Stands in for Compose TV's Glow under the name GlowStyle (see Glow).
package unnamed;

public class GlowStyle extends Glow {
    public static final GlowStyle NONE = new GlowStyle(ol0.Transparent, 0f);

    public GlowStyle(long elevationColor, float elevation) {
        super(elevationColor, elevation);
    }
}
