// Stands in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: loads the default emoji config for a context on a background executor.
package unnamed;

import android.content.Context;

public class BackgroundDefaultLoader {
    public final Context mContext;

    public BackgroundDefaultLoader(Context context) {
        mContext = context.getApplicationContext();
    }
}
