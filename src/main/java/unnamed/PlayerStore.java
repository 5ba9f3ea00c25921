package unnamed;

import android.content.Context;
import java.io.File;

/** The engines' video cache store of the app (see MpvHost), in the app's cache directory under video_cache. */
public final class PlayerStore extends MpvHost {
    public final Context context;

    public PlayerStore(Context context) {
        super(new File(context.getCacheDir(), "video_cache"));
        this.context = context;
    }

    /**
     * The app's one store (EventSink2.store), made on first use as PlayerUtils.obtainPlayer makes
     * it: a positive "mpv" size queues its cache's opening.
     */
    public static PlayerStore shared(Context context) {
        synchronized (EventSink2.instances) {
            PlayerStore store = EventSink2.store;
            if (store == null) {
                store = new PlayerStore(context.getApplicationContext());
                EventSink2.store = store;
                if (store.states.get("mpv").count > 0) {
                    store.executor.execute(new MpvRetryRunnable(store, 1));
                }
            }
            return store;
        }
    }
}
