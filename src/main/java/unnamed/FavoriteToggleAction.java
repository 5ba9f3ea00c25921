/*
 * Click action for an episode whose kind picks one of two behaviours. Kind 0 uses the
 * "episode-favorite" key and sets watch status to true; any other kind uses "episode-played" and
 * sets it to false. In both cases, an existing local error under that key cancels the matching
 * widget job instead of changing the status.
 */
package unnamed;

import kotlin.Unit;

public final class FavoriteToggleAction implements ClickAction2 {
    public final int kind;
    public final DetailState state;
    public final PlaybackViewModel viewModel;
    public final MediaItem episode;

    public FavoriteToggleAction(DetailState state, PlaybackViewModel viewModel, MediaItem episode, int i) {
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
        PlaybackViewModel playerViewModel = this.viewModel;
        DetailState detailState = this.state;
        switch (i) {
            case 0:
                // A stored local error for this key turns the click into cancelling that key's
                // job.
                if (detailState.localErrors.get("episode-favorite") != null) {
                    playerViewModel.cancelWidgetJob("episode-favorite");
                } else {
                    MediaIdentity mediaIdentity = mediaItem.identity;
                    // getClass fails fast with a NullPointerException if the identity is null.
                    mediaIdentity.getClass();
                    playerViewModel.setWatchStatus(true, mediaIdentity, null);
                }
                return unit;
            // Every kind other than 0 lands here.
            default:
                if (detailState.localErrors.get("episode-played") != null) {
                    playerViewModel.cancelWidgetJob("episode-played");
                } else {
                    MediaIdentity mediaIdentity2 = mediaItem.identity;
                    mediaIdentity2.getClass();
                    playerViewModel.setWatchStatus(false, mediaIdentity2, null);
                }
                return unit;
        }
    }
}
