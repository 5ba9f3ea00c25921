package unnamed;

import kotlin.Unit;

/**
 * An action on the continue-watching view model that TaskLambda kind 2 hands to a callback;
 * kind 0 loads its rows again (the sync's refresh). Kind 1 applies a picked value to a picker's
 * model (ActionCallback kind 16).
 */
public final class ViewModelAction implements Supplier2 {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final PickerViewModel picker;
    public final String value;

    public ViewModelAction(int kind, PlayerViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.picker = null;
        this.value = null;
    }

    public ViewModelAction(PickerViewModel picker, String value, int kind) {
        this.kind = kind;
        this.viewModel = null;
        this.picker = picker;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.sourceState.refresh();
        } else if (kind == 1) {
            picker.pick(value);
        }
        return Unit.INSTANCE;
    }
}
