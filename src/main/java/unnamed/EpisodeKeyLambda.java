package unnamed;

/**
 * The transition between the seasons that the detail page's episodes section shows (SeasonListComposable's
 * AnimatedContent transitionSpec, on the section's episode index and click setting): the season that leaves holds
 * nothing back, so the new season's episodes take its place at once.
 */
public final class EpisodeKeyLambda implements Callback {
    public final int episodeIndex;
    public final boolean enableClick;

    public EpisodeKeyLambda(int episodeIndex, boolean enableClick) {
        this.episodeIndex = episodeIndex;
        this.enableClick = enableClick;
    }

    @Override
    public Object invoke(Object scope) {
        return new ExitHost(new TransitionSpec(null, null, null, false));
    }
}
