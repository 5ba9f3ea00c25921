/*
 * A no-argument callback that acts on the controller and the held value in one of two ways, chosen
 * by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearOrSetAction implements Function0 {
    public final int kind;
    public final HeaderController viewModel;
    public final MutableValue stateHolder;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit a = Unit.INSTANCE;
        MutableValue stateHolder = this.stateHolder;
        HeaderController viewModel = this.viewModel;
        switch (kind) {
            // Kind 0 calls refresh before clearing the held value to null.
            case 0: {
                viewModel.refresh();
                stateHolder.setValue(null);
                return a;
            }
            // Any other kind casts the held value to String, so the value must be a String or
            // null.
            default: {
                viewModel.setTitle((String) stateHolder.getValue());
                return a;
            }
        }
    }

    public ClearOrSetAction(HeaderController viewModel, MutableValue stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }
}
