package unnamed;

import kotlin.Unit;

public final class RetryAction extends ti2 implements Supplier2 {
    public final boolean skipRetry;
    public final ErrorDetails error;
    public final ListViewModel listViewModel;
    public final MutableValueHolder mediaState;
    public final MediaIdentity stateHolder;
    public final Callback onResult;

    public RetryAction(boolean skipRetry, ErrorDetails exceptionCatcherLambda, ListViewModel listViewModel, MutableValueHolder mutableState, MediaIdentity eopFragment, Callback nullableListPropertyDefaultable) {
        // Arity 0, the owner class, the name and the JVM signature describe this function
        // reference and are not used by invoke.
        super(0, MediaUiUtils2.class, "retryWorks", "PersonScreen$retryWorks(ZLcom/sampledev/capyplayer/tv/core/model/BusinessError;Lcom/sampledev/capyplayer/tv/features/list/application/ListViewModel;Landroidx/compose/runtime/MutableState;Lcom/sampledev/capyplayer/tv/core/model/MediaIdentity;Lkotlin/jvm/functions/Function1;)V", 0);
        this.skipRetry = skipRetry;
        this.error = exceptionCatcherLambda;
        this.listViewModel = listViewModel;
        this.mediaState = mutableState;
        this.stateHolder = eopFragment;
        this.onResult = nullableListPropertyDefaultable;
    }

    @Override
    public final Object invoke() {
        // When skipRetry is true, invoke does nothing and just returns Unit. Otherwise the retry
        // gets an action over the error, view model and state.
        if (!this.skipRetry) {
            ActionRunner action = new ActionRunner(this.error, this.listViewModel, this.mediaState, 18);
            ListUtils2.watch(this.stateHolder, this.onResult, action);
        }
        return Unit.INSTANCE;
    }
}
