/*
 * Coroutine body that sets a player view model's selected item to a given BadgeResult, but only
 * when the request id it was created with still equals the view model's current playbackRequestId.
 * invoke builds a fresh copy through create and runs it at once with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackResetJob extends IndexedSource implements SuspendFunction2 {
    public final long requestId;
    public final PlayerViewModel2 viewModel;
    public final BadgeResult item;

    public PlaybackResetJob(long requestId, PlayerViewModel2 viewModel, BadgeResult item, ResumableCallback resumableCallback) {
        // Arity 2 matches invoke's scope and callback arguments.
        super(2, resumableCallback);
        this.requestId = requestId;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // create makes a new job with the same request id, view model and item, so each invoke
        // runs on its own instance.
        PlaybackResetJob job = (PlaybackResetJob) create((ResumableCallback) obj2, scope);
        Unit unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumableCallback create(ResumableCallback resumableCallback, Object obj) {
        PlayerViewModel2 viewModel = this.viewModel;
        BadgeResult item = this.item;
        return new PlaybackResetJob(this.requestId, viewModel, item, resumableCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked by throwOnFailure before any state is touched.
        ResultUtils.throwOnFailure(obj);
        PlayerViewModel2 viewModel = this.viewModel;
        long currentRequestId = viewModel.playbackRequestId;
        // Only the request that is still current may update the selection.
        if (this.requestId == currentRequestId) {
            viewModel.mutableSelectedItem.setValue(item);
        }
        return UnitValue.INSTANCE;
    }
}
