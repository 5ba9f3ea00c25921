/*
 * Coroutine body that calls the view model's loadPage with the stored key. invoke builds a fresh
 * instance bound to the given callback through create and runs its invokeSuspend with Unit.
 * invokeSuspend first rethrows a failed result, then loads the page and returns Unit. Ids 0 and 1
 * run identical code, and create keeps id 0 but turns any other id into 1.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendPageLoad extends IndexedSource implements TwoArgFunction {
    /**
     * Selects the switch branch in each method; both branches behave the same.
     */
    public final int id;
    public final ConnectionViewModel viewModel;
    public final String key;

    public SuspendPageLoad(ConnectionViewModel connectionViewModel, String str, ResumableCallback resumableCallback, int i) {
        super(2, resumableCallback);
        this.id = i;
        this.viewModel = connectionViewModel;
        this.key = str;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ResumableCallback resumableCallback = (ResumableCallback) obj2;
                Unit unit = Unit.INSTANCE;
                ((SuspendPageLoad) create(resumableCallback, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ResumableCallback resumableCallback2 = (ResumableCallback) obj2;
                Unit unit2 = Unit.INSTANCE;
                ((SuspendPageLoad) create(resumableCallback2, coroutineScope2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // unnamed.IndexedSource
    public final ResumableCallback create(ResumableCallback resumableCallback, Object obj) {
        switch (this.id) {
            case 0:
                String str = this.key;
                return new SuspendPageLoad(this.viewModel, str, resumableCallback, 0);
            default:
                String str2 = this.key;
                // Any id other than 0 produces an instance with id 1.
                return new SuspendPageLoad(this.viewModel, str2, resumableCallback, 1);
        }
    }

    @Override // unnamed.IndexedSource
    public final Object invokeSuspend(Object obj) {
        Object obj2 = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // A failure result passed in is thrown here, before loadPage runs.
                ResultKt.throwOnFailure(obj);
                this.viewModel.loadPage(this.key);
                return obj2;
            default:
                ResultKt.throwOnFailure(obj);
                this.viewModel.loadPage(this.key);
                return obj2;
        }
    }
}
