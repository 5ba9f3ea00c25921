// Stands in for the callback androidx.emoji2's BackgroundDefaultLoader passes on: forwards the result, then shuts the loading executor down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class LoaderCallbackAdapter extends MetadataRepoLoaderCallback {
    private final MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallbackAdapter(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
