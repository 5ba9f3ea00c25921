// Stands in for Media3's Loader.Callback under the obfuscated name ak3: told on the loader's looper when a load completes, is cancelled or fails (the answer to a failure says whether to retry).
package unnamed;

import java.io.IOException;

public interface ak3 {
    void onLoadCompleted(ck3 loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(ck3 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    i23 onLoadError(ck3 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
