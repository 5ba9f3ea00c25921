// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the emoji font from its provider
// package on the executor it is given. No font provider runs here, so a load reports the font as not found.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Object mLock = new Object();
    public final Context mContext;
    public final String mProviderPackage;
    public Executor mExecutor;

    public FontRequestMetadataLoader(Context context, String providerPackage) {
        mContext = context;
        mProviderPackage = providerPackage;
    }

    @Override
    public void load(MetadataRepoLoaderCallback callback) {
        Executor executor;
        synchronized (mLock) {
            executor = mExecutor;
        }
        Runnable fetch = () -> callback.onFailed(new RuntimeException("fetchFonts failed (font not found in " + mProviderPackage + ")"));
        if (executor != null) {
            executor.execute(fetch);
        } else {
            fetch.run();
        }
    }
}
