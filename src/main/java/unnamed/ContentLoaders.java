package unnamed;

import java.util.Map;

/** The favorites tab's loaders: one TvContentLoader per ContentKind (TaskLambda kind 3 starts one). */
public final class ContentLoaders {
    public final Map loaders;

    public ContentLoaders(Map loaders) {
        this.loaders = loaders;
    }
}
