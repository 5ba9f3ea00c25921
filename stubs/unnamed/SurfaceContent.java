// Stands in for TV Material's non-interactive Surface body: the surface with its colours, shape, glow and border around content.
package unnamed;

import kotlin.Unit;

public final class SurfaceContent implements SuspendFunction2 {
    public final NonInteractiveSurfaceColors colors;
    public final Modifier modifier;
    public final Shape shape;
    public final Glow glow;
    public final Border border;
    public final ComposableContent content;
    public final int kind;

    public SurfaceContent(NonInteractiveSurfaceColors colors, Modifier modifier, Shape shape, Glow glow, Border border,
            ComposableContent content, int kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
        this.glow = glow;
        this.border = border;
        this.content = content;
        this.kind = kind;
    }

    /**
     * Ignores changed, so unlike a compiled Compose lambda it never skips and rebuilds the surface
     * each call.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Surfaces.surfaceImpl(modifier, false, true, shape, colors.containerColor, colors.contentColor, 1f, border, glow, null, content,
                (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
