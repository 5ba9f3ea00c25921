package unnamed;

import java.util.List;

/**
 * What the options dialog of a continue-watching item shows (ContentLambda kind 1): whether its removal runs,
 * the sources the item can be played from (ContinueWatchingSource, one a server), and the last removal error.
 */
public final class ContinueWatchingItemState {
    public final boolean removing;
    public final List sources;
    public final ErrorDetails error;

    public ContinueWatchingItemState(boolean removing, List sources, ErrorDetails error) {
        sources.getClass();
        this.removing = removing;
        this.sources = sources;
        this.error = error;
    }
}
