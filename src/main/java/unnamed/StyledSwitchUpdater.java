package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.StyledSwitch: reruns it with the captured arguments.
 */
public final class StyledSwitchUpdater implements Function2 {
    public final SwitchState switchState;
    public final boolean checked;
    public final Supplier2 onClick;
    public final Modifier2 modifier;
    public final Supplier2 onToggle;
    public final boolean enabled;
    public final SwitchColors switchColors;
    public final ComposableLambdaImpl content;
    public final int changed;

    public StyledSwitchUpdater(SwitchState switchState, boolean checked, Supplier2 onClick, Modifier2 modifier, Supplier2 onToggle, boolean enabled, SwitchColors switchColors, ComposableLambdaImpl content, int changed) {
        this.switchState = switchState;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.switchColors = switchColors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtils.StyledSwitch(switchState, checked, onClick, modifier, onToggle, enabled, switchColors, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
