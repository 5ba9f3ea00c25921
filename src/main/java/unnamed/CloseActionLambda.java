/*
 * Packs a no-argument close action in one of two forms, chosen by the constructor and recorded in
 * tag. Tag 0 forwards its captured scope, the two state holders, a third holder and focusRegistry
 * to MediaUiUtils2.closeSource. Tag 1 instead clears primaryState and the header controller's
 * items, then launches a TrackingCoroutine on the scope with focusRegistry and secondaryState.
 * Both forms return the shared Unit instance.
 */
package unnamed;

import kotlin.Unit;

public final class CloseActionLambda extends FunctionReferenceImpl2 implements Supplier2 {
    public final int tag;
    public final TaskScope scope;
    public final MutableValueHolder primaryState;
    public final MutableValueHolder secondaryState;
    /**
     * Holds a MutableValueHolder for tag 0 and a HeaderController for tag 1; invoke casts it
     * according to tag.
     */
    public final Object target;
    public final PersistentValueState focusRegistry;

    public CloseActionLambda(TaskScope scope, MutableValueHolder firstState, MutableValueHolder secondState, MutableValueHolder thirdState, PersistentValueState focusRegistry) {
        super(0, MediaUiUtils2.class, "closeSource", "DanmakuSourcesPage$lambda$16$closeSource(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/appvendor/capyplayer/tv/core/designsystem/FocusRegistry;)V", 0);
        this.tag = 0;
        this.scope = scope;
        this.primaryState = firstState;
        this.secondaryState = secondState;
        this.target = thirdState;
        this.focusRegistry = focusRegistry;
    }

    /**
     * This constructor takes its arguments in a different order from the first one; each
     * constructor assigns them to the fields that invoke reads for its tag.
     */
    public CloseActionLambda(HeaderController headerController, TaskScope scope, MutableValueHolder firstState, PersistentValueState focusRegistry, MutableValueHolder secondState) {
        super(0, MediaUiUtils2.class, "closeInstall", "ResourceIconLibrary$lambda$11$2$closeInstall(Lcom/appvendor/capyplayer/tv/features/resource/application/IconEditing;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/appvendor/capyplayer/tv/core/designsystem/FocusRegistry;Landroidx/compose/runtime/MutableState;)V", 0);
        this.tag = 1;
        this.target = headerController;
        this.scope = scope;
        this.primaryState = firstState;
        this.focusRegistry = focusRegistry;
        this.secondaryState = secondState;
    }

    @Override
    public final Object invoke() {
        int tag = this.tag;
        Unit unit = UnitValue.INSTANCE;
        MutableValueHolder secondaryState = this.secondaryState;
        PersistentValueState focusRegistry = this.focusRegistry;
        MutableValueHolder primaryState = this.primaryState;
        TaskScope scope = this.scope;
        Object target = this.target;
        switch (tag) {
            case 0:
                MediaUiUtils2.closeSource(scope, primaryState, secondaryState, (MutableValueHolder) target, focusRegistry);
                return unit;
            // Any tag other than 0 takes this path, so the cast of target to HeaderController
            // relies on the second constructor.
            default:
                {
                    HeaderController headerController = (HeaderController) target;
                    // The state and the header items are both cleared synchronously, before the
                    // coroutine is launched.
                    primaryState.setValue(null);
                    headerController.clearItems();
                    MediaDetailsKt.launchAsyncDefault(scope, null, null, new TrackingCoroutine(focusRegistry, secondaryState, null, 2), 3);
                    return unit;
                }
        }
    }
}
