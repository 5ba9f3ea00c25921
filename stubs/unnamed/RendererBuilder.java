// Stands in for Media3's MediaCodecVideoRenderer.Builder under the name RendererBuilder: the settings a video renderer is built with.
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class RendererBuilder {
    public final Context context;
    public ItemProvider itemProvider = ItemProvider.DEFAULT_INSTANCE;
    public CodecAdapterFactory decoderSelector;
    public long allowedJoiningTimeMs;
    public boolean enableDecoderFallback;
    public Handler eventHandler;
    public VideoEventListener eventListener;
    public int maxDroppedFrames;
    /** Set once a renderer was built from it. */
    public boolean built;

    public RendererBuilder(Context context) {
        this.context = context;
    }
}
