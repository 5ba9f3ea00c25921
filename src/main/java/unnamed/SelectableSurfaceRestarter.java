package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.SelectableSurface: reruns it with the captured arguments.
 */
public final class SelectableSurfaceRestarter implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final SelectableSurfaceShape shape;
    public final SelectableSurfaceColors colors;
    public final SelectableSurfaceScale scale;
    public final SelectableSurfaceBorder border;
    public final SelectableSurfaceGlow glow;
    public final ComposableContent content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SelectableSurfaceRestarter(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            SelectableSurfaceShape shape, SelectableSurfaceColors colors, SelectableSurfaceScale scale,
            SelectableSurfaceBorder border, SelectableSurfaceGlow glow, ComposableContent content, int changed,
            int changed1, int defaults) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.scale = scale;
        this.border = border;
        this.glow = glow;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers2.SelectableSurface(selected, onClick, modifier, enabled, shape, colors, scale, border, glow, content,
                (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1), CommonUtilsKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
