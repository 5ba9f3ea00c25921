package unnamed;

/** An episode's row (ComposeLambda kind 0, in a row's scope): the series' title, then the episode's. */
public final class EpisodeRowKt {
    private EpisodeRowKt() {
    }

    public static void render(androidx.compose.foundation.layout.RowScope scope, MediaItem series, MediaItem episode, Composer composer, int changed) {
        SheetHost.text(series.title, composer);
        SheetHost.text(episode.title, composer);
    }
}
