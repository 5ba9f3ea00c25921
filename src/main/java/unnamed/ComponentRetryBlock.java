/*
 * Holds every argument of one RenderComponentItem call so that the composition can run that call
 * again. l passes the arguments back unchanged with the composer it is given. It reuses the first
 * call's changed word with its lowest bit set, passed through updateChangedFlags. kind is stored
 * but l never reads it, so both kinds rerun the same call.
 */
package unnamed;

/**
 * Restart block of ComposeHelpers3.RenderComponentItem (kinds 0 and 1, the missing-component and
 * the normal exit): reruns it with the captured arguments.
 */
public final class ComponentRetryBlock implements hi2 {
    public final ComponentScreenViewModel viewModel;
    public final String name;
    public final ud2 dialogState;
    public final rh2 onBack;
    public final rh2 onAction;
    public final rh2 onSecondAction;
    public final rh2 onThirdAction;
    public final rh2 onFourthAction;
    public final int changed;
    public final int kind;

    public ComponentRetryBlock(ComponentScreenViewModel viewModel, String name, ud2 dialogState, rh2 onBack, rh2 onAction,
            rh2 onSecondAction, rh2 onThirdAction, rh2 onFourthAction, int changed, int kind) {
        this.viewModel = viewModel;
        this.name = name;
        this.dialogState = dialogState;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object ignored) {
        ComposeHelpers3.RenderComponentItem(viewModel, name, dialogState, onBack, onAction, onSecondAction, onThirdAction, onFourthAction,
                (bj2) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
