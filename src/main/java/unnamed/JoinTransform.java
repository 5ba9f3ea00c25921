package unnamed;

/**
 * The widget parser's episode sort keys (compareBy selectors): kind 0 the season number, kind 1
 * the episode number of an EpisodeEntry.
 */
public final class JoinTransform implements SuspendFunction {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        EpisodeEntry episode = (EpisodeEntry) entry;
        return kind == 0 ? episode.season : episode.number;
    }
}
