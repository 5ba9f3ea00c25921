/*
 * Deferred action that sets the watch status for one media identity only while the view model
 * still reports the two stored epochs as current. All values are fixed at construction, so a
 * callback kept past its epoch does nothing and still returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RangeActionCallback implements Supplier2 {
    public final PlaybackViewModel viewModel;
    public final long firstEpoch;
    public final long secondEpoch;
    public final boolean statusFlag;
    public final MediaIdentity identity;
    public final boolean optionFlag;

    public RangeActionCallback(PlaybackViewModel playbackViewModel, long j, long j2, boolean z, MediaIdentity mediaIdentity, boolean z2) {
        this.viewModel = playbackViewModel;
        this.firstEpoch = j;
        this.secondEpoch = j2;
        this.statusFlag = z;
        this.identity = mediaIdentity;
        this.optionFlag = z2;
    }

    @Override
    public final Object invoke() {
        if (this.viewModel.isCurrentEpoch(this.firstEpoch, this.secondEpoch)) {
            // optionFlag is boxed to Boolean for setWatchStatus, and statusFlag and identity are
            // passed as stored.
            this.viewModel.setWatchStatus(this.statusFlag, this.identity, Boolean.valueOf(this.optionFlag));
        }
        return Unit.INSTANCE;
    }
}
