// Stands in for Media3's MediaCodecVideoRenderer under the name BaseVideoRenderer (RenderersFactory's default video renderer, which
// CapyVideoRenderer replaces): video through a platform decoder (see CodecRenderer); nothing is decoded or drawn.
package unnamed;

public class BaseVideoRenderer extends CodecRenderer {
    public final VideoEventListener eventListener;
    public final long allowedJoiningTimeMs;
    public final boolean enableDecoderFallback;
    public final int maxDroppedFramesToNotify;

    public BaseVideoRenderer(RendererBuilder builder) {
        super(2, builder.context, builder.itemProvider, builder.eventHandler);
        this.eventListener = builder.eventListener;
        this.allowedJoiningTimeMs = builder.allowedJoiningTimeMs;
        this.enableDecoderFallback = builder.enableDecoderFallback;
        this.maxDroppedFramesToNotify = builder.maxDroppedFrames;
    }

    @Override
    public String getName() {
        return "MediaCodecVideoRenderer";
    }

    /** Video formats only (else 0, unsupported type); then as their decoders take them (CodecRenderer.decoderSupport). */
    @Override
    public int supportsFormat(ItemProvider codecSelector, AudioFormat format) {
        if (!MimeTypes.isVideo(format.sampleMimeType)) {
            return 0;
        }
        return decoderSupport(context, decoders(context, codecSelector, format, false), format);
    }

    @Override
    protected void onDecoderInitialized(String name, long initializedTimestampMs) {
        if (eventListener != null) {
            eventListener.onVideoDecoderInitialized(name, initializedTimestampMs, 0L);
        }
    }

    @Override
    protected void onInputFormatReported(AudioFormat format) {
        if (eventListener != null) {
            eventListener.onVideoInputFormatChanged(format);
        }
    }
}
