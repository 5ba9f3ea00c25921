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
}
