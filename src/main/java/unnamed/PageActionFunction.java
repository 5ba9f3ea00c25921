/*
 * Wraps one of two zero-argument page actions as a function reference, and kind picks which one
 * runs. Kind is fixed by whichever constructor was used. Both constructors fill the same four
 * untyped slots, but give them different roles, and invoke casts each slot back to the type that
 * constructor received.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class PageActionFunction extends FunctionReference implements Supplier2 {
    public final int kind;
    public final Object payload;
    public final Object listener;
    public final Object viewModel;
    public final MutableValueHolder visibleState;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder state = this.visibleState;
        Object vm = this.viewModel;
        Object callback = this.listener;
        Object payload = this.payload;
        // Kind 0 does nothing while the view model reports an error. Otherwise it sets the state
        // to false and launches an asynchronous task in the given scope. Any other kind delegates
        // to onCollectionTapped. Both branches return Unit.
        switch (kind) {
            case 0: {
                PlayerViewModel2 viewModel = (PlayerViewModel2) payload;
                CoroutineScope scope = (CoroutineScope) callback;
                PersistentValueState repo = (PersistentValueState) vm;
                if (!((Boolean) viewModel.hasError.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                    SuspendActionTask task = new SuspendActionTask(repo, "badge-import", null, 0);
                    MediaDetailsKt.launchAsyncDefault(scope, null, null, task, 3);
                }
                return unit;
            }
            default:
                MediaUiUtils2.onCollectionTapped((FetchPolicy) payload, (Callback) callback, (ListViewModel) vm, state);
                return unit;
        }
    }

    public PageActionFunction(PlayerViewModel2 viewModel, MutableValueHolder state, CoroutineScope scope, PersistentValueState repository) {
        // The super call supplies function-reference metadata: arity 0, no bound receiver, the
        // owning class, a name and a signature. invoke does not read any of it.
        super(0, NO_RECEIVER, MediaUiUtils2.class, "closeImport", "BadgeSettingsPage$lambda$11$closeImport(Lcom/renvorio/capyplayer/tv/features/settings/application/SettingsViewModel;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V", 0);
        this.kind = 0;
        this.payload = viewModel;
        this.visibleState = state;
        this.listener = scope;
        this.viewModel = repository;
    }

    public PageActionFunction(FetchPolicy request, Callback callback, ListViewModel repository, MutableValueHolder state) {
        super(0, NO_RECEIVER, MediaUiUtils2.class, "refresh", "CollectionScreen$refresh(Lcom/renvorio/capyplayer/tv/core/model/ListQuery;Lkotlin/jvm/functions/Function1;Lcom/renvorio/capyplayer/tv/features/list/application/ListViewModel;Landroidx/compose/runtime/MutableState;)V", 0);
        // Kind 1 reaches the default branch of invoke.
        this.kind = 1;
        this.payload = request;
        this.listener = callback;
        this.viewModel = repository;
        this.visibleState = state;
    }
}
