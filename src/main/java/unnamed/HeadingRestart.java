package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showHeading: reruns it with the captured arguments.
 */
public final class HeadingRestart implements Function2 {
    public final String text;
    public final Supplier2 onClick;
    public final Modifier2 modifier;
    public final IconPainter icon;
    public final float height;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int defaultFlags;

    public HeadingRestart(String text, Supplier2 onClick, Modifier2 modifier, IconPainter icon, float height, ComposableLambdaImpl content, int flags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.height = height;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.showHeading(text, onClick, modifier, icon, height, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
