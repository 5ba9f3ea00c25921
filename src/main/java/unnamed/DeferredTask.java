package unnamed;

import kotlin.Unit;

/**
 * Runs the stored function with an Action built from the view model and the four state flows.
 */
public final class DeferredTask implements ClickAction2 {

    public final SuspendFunction function;

    public final int kind;

    public final PlayerViewModel2 viewModel;

    public final MutableStateFlow stateOne;

    public final MutableStateFlow stateTwo;

    public final MutableStateFlow stateThree;

    public final MutableStateFlow stateFour;

    public DeferredTask(SuspendFunction suspendFunction, PlayerViewModel2 viewModel,
                        MutableStateFlow stateOne, MutableStateFlow stateTwo,
                        MutableStateFlow stateThree, MutableStateFlow stateFour, int kind) {
        this.kind = kind;
        this.function = suspendFunction;
        this.viewModel = viewModel;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the Action with 0, and every other kind builds it with 1.
        switch (this.kind) {
            case 0:
                this.function.invoke(new Action(viewModel, stateOne, stateTwo, stateThree, stateFour, 0));
                // Both branches return Unit.INSTANCE whatever the function produces.
                return Unit.INSTANCE;
            default:
                this.function.invoke(new Action(viewModel, stateOne, stateTwo, stateThree, stateFour, 1));
                return Unit.INSTANCE;
        }
    }
}
