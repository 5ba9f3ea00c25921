/*
 * Retry callback with two setups. The first constructor binds a list retry to an error, a view
 * model, media state, an identity and a result callback, and leaves host null. The second sets
 * host and nulls the list fields. invoke uses the host when one is set; otherwise it runs the list
 * retry unless skipRetry is true. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RetryAction extends ti2 implements Supplier2 {
    public final boolean skipRetry;
    public final ErrorDetails error;
    public final ListViewModel listViewModel;
    public final MutableValueHolder mediaState;
    public final MediaIdentity stateHolder;
    public final Callback onResult;
    /** The dialog's host (ErrorScreenLambda kind 1, the phone assistant's Retry), which Retry starts again. */
    public final ErrorScreenHost host;

    public RetryAction(boolean skipRetry, ErrorDetails exceptionCatcherLambda, ListViewModel listViewModel, MutableValueHolder mutableState, MediaIdentity eopFragment, Callback nullableListPropertyDefaultable) {
        super(0, MediaUiUtils2.class, "retryWorks", "PersonScreen$retryWorks(ZLcom/sampledev/capyplayer/tv/core/model/BusinessError;Lcom/sampledev/capyplayer/tv/features/list/application/ListViewModel;Landroidx/compose/runtime/MutableState;Lcom/sampledev/capyplayer/tv/core/model/MediaIdentity;Lkotlin/jvm/functions/Function1;)V", 0);
        this.skipRetry = skipRetry;
        this.error = exceptionCatcherLambda;
        this.listViewModel = listViewModel;
        this.mediaState = mutableState;
        this.stateHolder = eopFragment;
        this.onResult = nullableListPropertyDefaultable;
        this.host = null;
    }

    public RetryAction(ObservableState model, ErrorScreenHost host, MutableObservableState primaryState, RetryScope scope,
            RetryListener listener, MutableObservableState secondaryState, MutableObservableState extra) {
        super(0, MediaUiUtils2.class, "retry", "retry()V", 0);
        this.skipRetry = false;
        this.error = null;
        this.listViewModel = null;
        this.mediaState = null;
        this.stateHolder = null;
        this.onResult = null;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A set host wins, so skipRetry is never read for host-based instances.
        if (this.host != null) {
            this.host.start();
        } else if (!this.skipRetry) {
            // The error, view model and media state are wrapped in an ActionRunner, which
            // ListUtils2.watch receives along with the identity and onResult.
            ActionRunner action = new ActionRunner(this.error, this.listViewModel, this.mediaState, 18);
            ListUtils2.watch(this.stateHolder, this.onResult, action);
        }
        return Unit.INSTANCE;
    }
}
