// Stands in for the haze library's HazeStyle under the name BlurStyle: how a panel blurs what is behind it (see BlurLocals).
package unnamed;

public final class BlurStyle {
    /** The blur radius in dp. */
    public final float blurRadius;

    public BlurStyle(float blurRadius) {
        this.blurRadius = blurRadius;
    }
}
