package unnamed;

/**
 * What a settings screen's disposable effect on the player view model undoes when it leaves:
 * kind 0 resets the detail request, 1 the playback request, 2 cancels all the view model's
 * episode and playback work.
 */
public final class TrackedJob implements DisposeHandle {
    public final PlayerViewModel2 viewModel;
    public final int kind;

    public TrackedJob(PlayerViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.viewModel.resetDetailState();
                break;
            case 1:
                this.viewModel.resetPlaybackState();
                break;
            default:
                this.viewModel.cancelAll();
                break;
        }
    }
}
