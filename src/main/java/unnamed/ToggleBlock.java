package unnamed;

/**
 * UpdateColorScheme.showPinDialog's effect (kind 0), run with the dialog's scope while the dialog
 * asks to confirm toggled: the component screen's view model holds the value being confirmed.
 */
public final class ToggleBlock implements ii2 {
    public final boolean toggled;
    public final ComponentScreenViewModel viewModel;
    public final int kind;

    public ToggleBlock(boolean toggled, ComponentScreenViewModel viewModel, Object completion, int kind) {
        this.toggled = toggled;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object e(Object coroutineScope, Object shown, Object continuation) {
        viewModel.resultFlow.setValue(Boolean.TRUE.equals(shown) ? Boolean.valueOf(toggled) : null);
        return kotlin.Unit.INSTANCE;
    }
}
