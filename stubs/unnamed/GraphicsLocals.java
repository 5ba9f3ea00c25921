// Stands in for the app's graphics locals under the name GraphicsLocals: reducedEffects (Boolean) asks panels to skip costly effects such as blur.
package unnamed;

public final class GraphicsLocals {
    private GraphicsLocals() {
    }

    public static final LocalProvider reducedEffects = new LocalProvider(() -> Boolean.FALSE);
}
