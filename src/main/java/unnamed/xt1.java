package unnamed;

import android.os.Looper;

/**
 * Stands in for Media3's DrmSessionManager.DRM_UNSUPPORTED under the obfuscated name xt1 (MediaSourceProvider.DEFAULT;
 * a stand-in: moves to stubs/ when it comes in): the app plays no protected content, so no format gets a session and
 * none needs a crypto type.
 */
public final class xt1 implements MediaSourceProvider {
    @Override
    public NetworkHolder createMediaSource(vt1 dispatcher, AudioFormat format) {
        return null;
    }

    @Override
    public void prepareSource(Looper looper, MediaSourceListener listener) {
    }

    @Override
    public int getSupportedType(AudioFormat format) {
        // C.CRYPTO_TYPE_NONE
        return 0;
    }
}
