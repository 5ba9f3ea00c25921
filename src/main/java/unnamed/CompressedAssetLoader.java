/*
 * Holds what is needed to load one asset: the executor, the error handler, the asset name and the
 * cache file. The constructor also picks a byte key for the running SDK level. openAsset opens an
 * asset through its file descriptor and reports compression failures to the error handler.
 * dispatch hands work to the executor as a DispatchRunnable. This class never writes buffer,
 * entries or initialized.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class CompressedAssetLoader {
    public final Executor executor;
    public final ErrorHandler errorHandler;
    public final File cacheFile;
    public final byte[] sdkKey;
    public byte[] buffer;
    public EntryInfo[] entries;
    public boolean initialized = false;
    public final String assetName;

    public CompressedAssetLoader(AssetManager assetManager, Executor executor, ErrorHandler errorHandler, String assetName, File cacheFile) {
        this.executor = executor;
        this.errorHandler = errorHandler;
        this.assetName = assetName;
        this.cacheFile = cacheFile;
        int sdk = Build.VERSION.SDK_INT;
        byte[] key;
        // SDK 31 and above share one key, 24–25 share one, 28–30 share one, and 26 and 27 each
        // have their own. Below 24, sdkKey is null. For example, SDK 29 reaches case 29 and gets
        // FOR_SDK_28.
        if (sdk >= 31) {
            key = PosterCardRenderer.FOR_SDK_31;
        } else {
            switch (sdk) {
                case 24:
                case 25:
                    key = PosterCardRenderer.FOR_SDK_24;
                    break;
                case 26:
                    key = PosterCardRenderer.FOR_SDK_26;
                    break;
                case 27:
                    key = PosterCardRenderer.FOR_SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    key = PosterCardRenderer.FOR_SDK_28;
                    break;
                default:
                    key = null;
                    break;
            }
        }
        this.sdkKey = key;
    }

    /**
     * AssetManager.openFd works only on assets stored uncompressed. A missing or compressed asset
     * therefore returns null instead of throwing. A message containing "compressed" triggers
     * reportCompressed first. Other IOExceptions propagate to the caller.
     */
    public final FileInputStream openAsset(AssetManager assetManager, final String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                errorHandler.reportCompressed();
            }
            return null;
        }
    }

    public final void dispatch(int methodsX, Serializable args) {
        // methodsX and args pass through unchanged with a fixed last argument of 1. The work runs
        // on the executor, not on the calling thread.
        executor.execute(new DispatchRunnable(this, methodsX, args, 1));
    }
}
