/*
 * Runs one of four library actions for a media server resource, chosen by label. Each action first
 * queues work on the LibraryManager for the resource id, then calls ResetHelpers.resetAndLaunch
 * with the same scope, four flows, dispatcher and handler. Only the boolean passed in that second
 * call differs between the actions.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerActionTask implements rh2 {

    /**
     * 0 stores, 1 and 2 fetch with -1 and 1, and any other value toggles search support.
     */
    public final int label;

    public final LibraryManager viewModel;

    public final MediaServerResource request;

    public final g11 scope;

    public final d94 flowA;

    public final d94 flowB;

    public final d94 flowC;

    public final d94 flowD;

    public final qe2 dispatcher;

    public final kb3 handler;

    @Override
    public final Object b() {
        int i = this.label;
        Unit unit = o57.a;
        final MediaServerResource request = this.request;
        switch (i) {
            case 0:
                // getClass() on the id throws NullPointerException before any task is queued when
                // the resource has no id.
                String str = request.id;
                LibraryManager libraryManager = this.viewModel;
                libraryManager.getClass();
                str.getClass();
                libraryManager.launchTask(new StoreSuspendLambda(libraryManager, str, null, 0));
                // Actions 0 and 3 pass false here; the two fetch actions pass true.
                ResetHelpers.resetAndLaunch(this.scope, this.flowA, this.flowB, this.flowC, this.flowD, this.dispatcher, this.handler, false);
                return unit;
            case 1:
                String str2 = request.id;
                LibraryManager libraryManager2 = this.viewModel;
                libraryManager2.getClass();
                str2.getClass();
                libraryManager2.launchTask(new FetchTask(libraryManager2, str2, -1, null, 1));
                ResetHelpers.resetAndLaunch(this.scope, this.flowA, this.flowB, this.flowC, this.flowD, this.dispatcher, this.handler, true);
                return unit;
            case 2:
                String str3 = request.id;
                LibraryManager libraryManager3 = this.viewModel;
                libraryManager3.getClass();
                str3.getClass();
                libraryManager3.launchTask(new FetchTask(libraryManager3, str3, 1, null, 1));
                ResetHelpers.resetAndLaunch(this.scope, this.flowA, this.flowB, this.flowC, this.flowD, this.dispatcher, this.handler, true);
                return unit;
            default:
                String str4 = request.id;
                // The task gets the opposite of the resource's current supportsSearch, so each run
                // flips the stored value once.
                final boolean newValue = !request.supportsSearch;
                LibraryManager libraryManager4 = this.viewModel;
                libraryManager4.getClass();
                str4.getClass();
                libraryManager4.launchTask(new SuspendActionRunner(libraryManager4, str4, newValue, null, 2));
                ResetHelpers.resetAndLaunch(this.scope, this.flowA, this.flowB, this.flowC, this.flowD, this.dispatcher, this.handler, false);
                return unit;
        }
    }

    /**
     * label is the last parameter but stored first; the fields are independent, so the order of
     * assignment has no effect.
     */
    public PlayerActionTask(LibraryManager viewModel, MediaServerResource request, g11 scope, d94 flowA, d94 flowB, d94 flowC, d94 flowD, qe2 dispatcher, kb3 handler, int label) {
        this.label = label;
        this.viewModel = viewModel;
        this.request = request;
        this.scope = scope;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        this.dispatcher = dispatcher;
        this.handler = handler;
    }
}
