// Stands in for Compose TV's Glow under the name Glow (see ik2); NONE is no glow.
package unnamed;

public abstract class Glow extends ik2 {
    public static final Glow NONE = new StyledSource(ol0.Transparent, 0f);

    protected Glow(long elevationColor, float elevation) {
        super(elevationColor, elevation);
    }
}
