/*
 * A no-argument callable that holds a view model and three state holders and, when invoked, passes
 * them to a HomeScreenContent retry routine chosen by kind. Kinds 0 and 1 both call onHeroRetry;
 * any other kind, including the 2 set by the four-argument constructor, calls onHomeRetry. Both
 * routines receive viewModel, stateA, stateB and stateC in that order.
 */
package unnamed;

public final class RetryHeroReference extends BoundFunctionRef implements ClickAction2 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final MutableValueHolder stateA;
    public final MutableValueHolder stateB;
    public final MutableValueHolder stateC;

    /**
     * The caller supplies kind; only 0 and 1 select the hero routine.
     */
    public RetryHeroReference(HomeViewModel viewModel, MutableValueHolder state0, MutableValueHolder state1, MutableValueHolder state2, int v) {
        super(0, MediaUiUtils2.class, "retryHero", "HomeScreen$retryHero(Lcom/sampledev/capyplayer/tv/features/media/application/HomeViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.kind = v;
        this.viewModel = viewModel;
        this.stateA = state0;
        this.stateB = state1;
        this.stateC = state2;
    }

    /**
     * Fixes kind at 2, so invoke always takes the onHomeRetry branch.
     */
    public RetryHeroReference(HomeViewModel viewModel, MutableValueHolder state0, MutableValueHolder state1, MutableValueHolder state2) {
        super(0, MediaUiUtils2.class, "retry", "HomeScreen$retry(Landroidx/compose/runtime/MutableState;Lcom/sampledev/capyplayer/tv/features/media/application/HomeViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 2;
        this.stateA = state0;
        this.viewModel = viewModel;
        this.stateB = state1;
        this.stateC = state2;
    }

    @Override
    public Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableValueHolder mutableStateFlow0 = this.stateC;
        MutableValueHolder mutableStateFlow1 = this.stateB;
        HomeViewModel channelViewModel0 = this.viewModel;
        MutableValueHolder mutableStateFlow2 = this.stateA;
        // Each branch returns kotlin.Unit after its routine runs.
        switch(this.kind) {
            case 0: {
                HomeScreenContent.onHeroRetry(channelViewModel0, mutableStateFlow2, mutableStateFlow1, mutableStateFlow0);
                return unit;
            }
            case 1: {
                HomeScreenContent.onHeroRetry(channelViewModel0, mutableStateFlow2, mutableStateFlow1, mutableStateFlow0);
                return unit;
            }
            default: {
                HomeScreenContent.onHomeRetry(channelViewModel0, mutableStateFlow2, mutableStateFlow1, mutableStateFlow0);
                return unit;
            }
        }
    }
}
