package unnamed;

import java.util.List;

/**
 * The badge settings' preview of the selected pack against the sample title: loading while the
 * match runs, then the matched badges (results) or an error; finished once a match has completed.
 */
public final class PreviewState {
    public final boolean loading;
    public final String error;
    public final boolean finished;
    public final List results;

    public PreviewState(boolean loading, String error, boolean finished, List results) {
        this.loading = loading;
        this.error = error;
        this.finished = finished;
        this.results = results;
    }

    /** No preview run yet. */
    public PreviewState() {
        this(false, null, false, EmptyList.INSTANCE);
    }
}
