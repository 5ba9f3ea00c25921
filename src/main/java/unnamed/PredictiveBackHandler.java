/*
 * Feeds back-gesture progress into a channel that is read by a coroutine launched in scope.
 * startBackCollection opens the channel and the collector, dispatchProgress sends events into it,
 * and cancelBackJob tears both down. cancel prepares a fresh channel in advance, marked by
 * cancelPending, so that the next start reuses it instead of replacing it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PredictiveBackHandler extends BackCallbackBase {
    public final CoroutineScope scope;
    public EventChannel backChannel;
    public SuspendFunction2 progressHandler;
    public boolean cancelPending;
    public ActiveJob collectJob;

    public PredictiveBackHandler(CoroutineScope scope, BackHandlerInfo registration) {
        super(registration);
        this.scope = scope;
        this.progressHandler = new IdleLambda(2, null, 2);
    }

    @Override
    public final void cancelBackJob() {
        EventChannel backChannel = this.backChannel;
        if (backChannel != null) {
            backChannel.cancelWith(new CancellationException("onBack cancelled"), true);
        }

        ActiveJob job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }

        this.backChannel = null;
        this.collectJob = null;
        this.cancelPending = false;
    }

    @Override
    public final void startBackCollection() {
        // An existing channel that cancel did not prepare is torn down here and replaced below.
        if (this.backChannel != null && !this.cancelPending) {
            this.cancelBackJob();
        }

        if (this.backChannel == null) {
            this.cancelPending = false;
            this.backChannel = EventChannel.create(-2, OverflowPolicy.SUSPEND, null);
            this.collectJob = LaunchHelpers.launch(this.scope, null, null, new BackCollectTask(this, null, 24), 3);
        }

        EventChannel channel = this.backChannel;
        if (channel != null) {
            // The channel is signalled whether it was just created or reused.
            channel.signal(null);
        }

        this.cancelPending = false;
    }

    @Override
    public final void cancel() {
        this.cancelBackJob();
        // A fresh channel and collector are prepared only while the callback is enabled.
        if (super.isEnabled()) {
            this.cancelPending = true;
            this.backChannel = EventChannel.create(-2, OverflowPolicy.SUSPEND, null);
            this.collectJob = LaunchHelpers.launch(this.scope, null, null, new BackCollectTask(this, null, 24), 3);
        }
    }

    @Override
    public final void dispatchProgress(BackEventData backEvent) {
        EventChannel channel = this.backChannel;
        if (channel != null) {
            // With no channel, the event is dropped.
            channel.trySend(backEvent);
        }
    }

    public final void setEnabled(boolean enabled) {
        // On disabling, state is torn down only when a collect job exists and is no longer active;
        // both registrations get the new flag either way.
        if (!enabled && super.isEnabled()) {
            ActiveJob job = this.collectJob;
            if (job != null && !job.isActive()) {
                this.cancelBackJob();
            }
        }

        ((CallbackState) this.primary).setEnabled(enabled);
        ((CallbackRegistration) this.secondary).setEnabled(enabled);
    }
}
