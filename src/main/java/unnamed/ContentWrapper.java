package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentWrapper implements SuspendFunction2 {
    public final SwitchItem item;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final boolean selected;
    public final ColorSet colors;
    public final ComposableLambdaImpl shape;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Replays StyledSwitch with the arguments captured here. The low bit is forced on in the
        // flags before they are passed through RecomposeFlags.update, and the second argument is
        // ignored.
        int changed = RecomposeFlags.update(this.flags | 1);
        Style.StyledSwitch(this.item, this.enabled, this.onClick, this.modifier, this.onLongClick, this.selected, this.colors, this.shape, composer, changed);
        return Unit.INSTANCE;
    }

    public ContentWrapper(SwitchItem item, boolean enabled, Function0 onClick, Modifier modifier, Function0 onLongClick, boolean selected, ColorSet colors, ComposableLambdaImpl shape, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
    }
}
