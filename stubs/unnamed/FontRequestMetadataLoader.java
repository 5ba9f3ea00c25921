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
    /** The same lock, context and callback under the names the font load (ClickAction kind 21) reads. */
    public final Object lock = mLock;
    public final Context context;
    public MetadataRepoLoaderCallback callback;
    /** Fetches the font from the provider package (FontProviderHelper). */
    public final FontFetcher fontProvider = new FontFetcher();

    public FontRequestMetadataLoader(Context context, String providerPackage) {
        mContext = context;
        mProviderPackage = providerPackage;
        this.context = context;
    }

    /** The provider's answer for the emoji font (FontsContractCompat.fetchFonts). */
    public FontInfo fetchFonts() {
        return fontProvider.fetchFonts(mContext, mProviderPackage);
    }

    /** Forgets the callback and executor once a load ended (cleanUp). */
    public void cleanup() {
        synchronized (mLock) {
            callback = null;
            mExecutor = null;
        }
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
