/*
 * Zero-argument function reference that runs the feedback settings page's back step. It captures
 * the text, the back callback, the view model, a coroutine scope, the UI state flow, two mutable
 * states and a focus registry, and forwards all of them to FeedbackPages.back on each invoke. It
 * returns Unit, so callers treat it as a click action with no result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FeedbackBackAction extends FunctionReferenceImpl implements ClickAction2 {
    public final MutableValueHolder firstState;
    public final FeedbackViewModel viewModel;
    public final String text;
    public final FlowSource uiState;
    public final Function0 onBack;
    public final CoroutineScope scope;
    public final PersistentValueState focusRegistry;
    public final int kind;
    public final MutableValueHolder secondState;

    public FeedbackBackAction(String str, Function0 function0, FeedbackViewModel feedbackViewModel, CoroutineScope coroutineScope, FlowSource flowSource, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, PersistentValueState persistentValueState, int i) {
        // Arity 0, owner MediaUiUtils2 and the name back plus the signature string describe the
        // referenced function for reflection and equality of function references.
        super(0, MediaUiUtils2.class, "back", "FeedbackSettingsPage$lambda$22$back(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lcom/renvorio/capyplayer/tv/features/settings/application/FeedbackViewModel;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V", 0);
        // The fields are assigned in the constructor's argument order. The back call below takes
        // them in a different order, starting with scope and viewModel.
        this.kind = i;
        this.text = str;
        this.onBack = function0;
        this.viewModel = feedbackViewModel;
        this.scope = coroutineScope;
        this.uiState = flowSource;
        // firstState and secondState are two distinct mutable holders; keeping them apart matters
        // because back takes them in fixed positions.
        this.firstState = mutableValueHolder;
        this.secondState = mutableValueHolder2;
        this.focusRegistry = persistentValueState;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both kinds make the same back call, so kind only tags the instance.
        switch (i) {
            case 0:
                MutableValueHolder mutableValueHolder = this.secondState;
                PersistentValueState persistentValueState = this.focusRegistry;
                // Argument order here is scope, viewModel, focusRegistry, onBack, firstState,
                // secondState, uiState, text. Swapping the two mutable states would pass each into
                // the other's parameter position.
                FeedbackPages.back(this.scope, this.viewModel, persistentValueState, this.onBack, this.firstState, mutableValueHolder, this.uiState, this.text);
                return unit;
            default:
                MutableValueHolder mutableValueHolder2 = this.secondState;
                PersistentValueState persistentValueState2 = this.focusRegistry;
                FeedbackPages.back(this.scope, this.viewModel, persistentValueState2, this.onBack, this.firstState, mutableValueHolder2, this.uiState, this.text);
                return unit;
        }
    }
}
