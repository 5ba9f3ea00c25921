/*
 * Action whose id picks what it does: 0 returns the target PlaybackState, and any other id resets
 * that state. The reset sets the pending state false, calls update(false), clears four flags of
 * the history repository, sets offset to zero, sets scale and scaleTarget to 1, cancels the
 * animation scope's job and zeroes its count, and clears the last seek and the position.
 */
package unnamed;

public final class ResetAction extends ConstantBase implements Supplier2 {
    public final int id;
    public final PlaybackState target;

    public ResetAction(PlaybackState playbackState, int n) {
        super(0);
        this.id = n;
        this.target = playbackState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                MutableStateHolder pendingState = this.target.pendingState;
                Boolean o = Boolean.FALSE;
                pendingState.setValue(o);
                // pendingState is set false before update(false) runs.
                this.target.update(false);
                ConfigRepository cachePolicy = this.target.history;
                ((MutableStateHolder)cachePolicy.appContext).setValue(o);
                ((MutableStateHolder)cachePolicy.isLoadingState).setValue(o);
                ((MutableStateHolder)cachePolicy.isVisibleState).setValue(o);
                ((MutableStateHolder)cachePolicy.isRefreshingState).setValue(o);
                this.target.offset = ColorUtils.ZERO;
                this.target.scale = 1.0f;
                this.target.scaleTarget = 1.0f;
                AnimationScope scope = this.target.scope;
                // When there is no scope, only the other fields are reset.
                if (scope != null) {
                    JoinUtils.cancelAll(scope.job, null);
                    scope.count = 0;
                }
                this.target.lastSeek = SeekPositions.ZERO;
                this.target.position = 0L;
                return UnitResult.INSTANCE;
            }
            case 0: {
                return this.target;
            }
        }
    }
}
