package unnamed;

import kotlin.Unit;

/**
 * Kind 0 works on "episode-favorite" and any other kind on "episode-played". The first flag passed
 * is true and false respectively.
 */
public final class FavoriteToggleAction implements ClickAction2 {
    public final int kind;
    public final DetailState state;
    public final PlayerViewModel viewModel;
    public final MediaItem episode;

    public FavoriteToggleAction(DetailState state, PlayerViewModel viewModel, MediaItem episode, int i) {
        this.kind = i;
        this.state = state;
        this.viewModel = viewModel;
        this.episode = episode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaItem mediaItem = this.episode;
        PlayerViewModel playerViewModel = this.viewModel;
        DetailState detailState = this.state;
        switch (i) {
            case 0:
                // An entry in localErrors for the key cancels that job instead of starting a new
                // watch status update.
                if (detailState.localErrors.get("episode-favorite") != null) {
                    playerViewModel.cancelWidgetJob("episode-favorite");
                } else {
                    MediaIdentity mediaIdentity = mediaItem.identity;
                    mediaIdentity.getClass();
                    PlayerViewModel.setWatchStatusDefaults(playerViewModel, true, mediaIdentity, 4);
                }
                return unit;
            default:
                if (detailState.localErrors.get("episode-played") != null) {
                    playerViewModel.cancelWidgetJob("episode-played");
                } else {
                    MediaIdentity mediaIdentity2 = mediaItem.identity;
                    mediaIdentity2.getClass();
                    PlayerViewModel.setWatchStatusDefaults(playerViewModel, false, mediaIdentity2, 4);
                }
                return unit;
        }
    }
}
