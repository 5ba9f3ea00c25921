/*
 * Packs a callback, a host and four mutable values so that a click action can run the callback
 * later. Each invoke builds a new MoviePilotSave from the same fields and passes it to the
 * callback.
 */
package unnamed;

import kotlin.Unit;

/**
 * Runs the stored function with a MoviePilotSave built from the message host and the four input states.
 */
public final class DeferredTask implements ClickAction2 {

    public final ValueCallback function;

    /**
     * Selects the last MoviePilotSave argument: 0 passes 0, and any other value passes 1.
     */
    public final int kind;

    public final MessageHost viewModel;

    public final MutableValue stateOne;

    public final MutableValue stateTwo;

    public final MutableValue stateThree;

    public final MutableValue stateFour;

    public DeferredTask(ValueCallback suspendFunction, MessageHost viewModel,
                        MutableValue stateOne, MutableValue stateTwo,
                        MutableValue stateThree, MutableValue stateFour, int kind) {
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
        switch (this.kind) {
            case 0:
                this.function.invoke(new MoviePilotSave(viewModel, stateOne, stateTwo, stateThree, stateFour, 0));
                // Both branches return Unit.INSTANCE whatever the function produces.
                return Unit.INSTANCE;
            // Kind 5, like any other non-zero kind, takes this branch and passes 1.
            default:
                this.function.invoke(new MoviePilotSave(viewModel, stateOne, stateTwo, stateThree, stateFour, 1));
                return Unit.INSTANCE;
        }
    }
}
