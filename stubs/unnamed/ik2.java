// Stands in for Compose TV's Glow under the obfuscated name ik2: the colour and the elevation (dp) of the glow around a surface (every glow is made as a StyledSource, so that it passes under each name).
package unnamed;

public abstract class ik2 {
    public final long elevationColor;
    public final float elevation;

    protected ik2(long elevationColor, float elevation) {
        this.elevationColor = elevationColor;
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ik2)) {
            return false;
        }
        ik2 other = (ik2) o;
        return elevationColor == other.elevationColor && elevation == other.elevation;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(elevationColor) * 31 + Float.hashCode(elevation);
    }

    @Override
    public String toString() {
        return "Glow(elevationColor=" + ol0.i(elevationColor) + ", elevation=" + elevation + ")";
    }
}
