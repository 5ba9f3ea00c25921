package unnamed;

import java.util.ArrayList;

/** Tags a release's title with its quality marks (AppSuspendTask mode 17) when a selection is set or an entry carries the marker pair. */
public final class ReleaseTagger {
    public final Config config;
    public final ArrayList entries = new ArrayList();

    public ReleaseTagger(Config config) {
        this.config = config;
    }

    /** The tagger's settings: the selection, if any. */
    public static final class Config {
        public final Object selection;

        public Config(Object selection) {
            this.selection = selection;
        }
    }
}
