package unnamed;

/**
 * The more menu's retry of the chosen episode (DetailScreenLambda branch 0): the episode is asked
 * for again (the episode strip's selection, which SeasonEpisodeItem reads as a MediaIdentity, takes
 * its identity anew: its actions show) unless it is being fetched already (the flag holds true).
 * kind is the menu's tag for it (4).
 */
public final class RetryEpisodeAction implements ClickAction2 {
    private final MediaItem episode;
    private final FlagState fetching;
    private final MutableValueHolder episodeState;

    public RetryEpisodeAction(MediaItem episode, PlayerViewModel controller, FlagState fetching, MutableValueHolder episodeState, int kind) {
        this.episode = episode;
        this.fetching = fetching;
        this.episodeState = episodeState;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(fetching.value)) {
            fetching.value = Boolean.TRUE;
            episodeState.setValue(episode.identity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
