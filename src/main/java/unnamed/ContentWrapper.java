package unnamed;

import kotlin.Unit;

public final class ContentWrapper implements SuspendFunction2 {
    public final SwitchState item;
    public final boolean enabled;
    public final Supplier2 onClick;
    public final Modifier2 modifier;
    public final Supplier2 onLongClick;
    public final boolean selected;
    public final SwitchColors colors;
    public final ComposableLambdaImpl shape;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Replays StyledSwitch with the arguments captured here. The low bit is forced on in the
        // flags before they are passed through CommonUtilsKt.updateChangedFlags, and the second argument is
        // ignored.
        int changed = CommonUtilsKt.updateChangedFlags(this.flags | 1);
        UiUtils.StyledSwitch(this.item, this.enabled, this.onClick, this.modifier, this.onLongClick, this.selected, this.colors, this.shape, composer, changed);
        return Unit.INSTANCE;
    }

    public ContentWrapper(SwitchState item, boolean enabled, Supplier2 onClick, Modifier2 modifier, Supplier2 onLongClick, boolean selected, SwitchColors colors, ComposableLambdaImpl shape, int flags) {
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
