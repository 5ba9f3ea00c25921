// Stands in for the obfuscated lambda class ap in its kind 1: the platform's frame-rendered callback, passed on to a codec adapter's listener.
package unnamed;

import android.media.MediaCodec;

public final class ap implements MediaCodec.OnFrameRenderedListener {
    public final cx3 codec;
    public final ux3 listener;
    public final int kind;

    public ap(cx3 codec, ux3 listener, int kind) {
        this.codec = codec;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        listener.a(codec, presentationTimeUs, nanoTime);
    }
}
