/*
 * Keeps every argument of one ClickableSurface call so the composer can run that call again;
 * invoking it with a composer passes them all back in the same order. The second argument is not
 * read, the first change word gets its lowest bit set before updateChangedFlags, the second goes
 * through updateChangedFlags as it is, and defaults goes back untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.ClickableSurface: reruns it with the captured arguments.
 */
public final class ClickableSurfaceRestarter implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final ClickableSurfaceShape shape;
    public final ClickableSurfaceColors colors;
    public final ClickableSurfaceScale scale;
    public final ClickableSurfaceBorder border;
    public final ClickableSurfaceGlow glow;
    public final MutableInteractionSource interactionSource;
    public final ComposableContent content;
    /**
     * The two change-flag words of the first call; both are needed because ClickableSurface takes
     * more arguments than one word holds.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ClickableSurfaceRestarter(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled,
            ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
            ClickableSurfaceBorder border, ClickableSurfaceGlow glow, MutableInteractionSource interactionSource,
            ComposableContent content, int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.scale = scale;
        this.border = border;
        this.glow = glow;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed makes the rerun treat the call as forced rather than
        // skippable.
        ComposeHelpers2.ClickableSurface(onClick, modifier, onLongClick, enabled, shape, colors, scale, border, glow,
                interactionSource, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1),
                CommonUtilsKt.updateChangedFlags(changed1), defaults);
        // The composer ignores this result; Unit only satisfies Function2.
        return Unit.INSTANCE;
    }
}
