// Stands in for Compose's PathNode under the obfuscated name jo4: one command of a vector path; a curve or quad flag set says how the next smooth command reflects its control point.
package unnamed;

public abstract class jo4 {
    public final boolean isCurve;
    public final boolean isQuad;

    protected jo4(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /** The constructor with defaults: bit 0 of mask makes isCurve false, bit 1 isQuad. */
    protected jo4(int mask) {
        this(false, false);
    }
}
