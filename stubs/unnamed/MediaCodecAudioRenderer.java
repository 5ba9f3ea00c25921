// Stands in for Media3's MediaCodecAudioRenderer (RenderersFactory's default audio renderer, which FfmpegDtsAudioRenderer replaces):
// audio through a platform decoder into the audio sink (see CodecRenderer); nothing is decoded or played.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class MediaCodecAudioRenderer extends CodecRenderer {
    public final CodecAdapterFactory codecAdapterFactory;
    public final boolean enableDecoderFallback;
    public final AudioEventListener eventListener;
    public final AudioOutput audioSink;

    public MediaCodecAudioRenderer(Context context, CodecAdapterFactory codecAdapterFactory, ItemProvider codecSelector, boolean enableDecoderFallback, Handler eventHandler, AudioEventListener eventListener, AudioOutput audioSink) {
        super(1, context, codecSelector, eventHandler);
        this.codecAdapterFactory = codecAdapterFactory;
        this.enableDecoderFallback = enableDecoderFallback;
        this.eventListener = eventListener;
        this.audioSink = audioSink;
    }

    @Override
    public String getName() {
        return "MediaCodecAudioRenderer";
    }

    /**
     * Audio formats only (else 0, unsupported type). A format the sink takes as it is (PCM, or an encoding it passes through) is
     * handled (4) with no decoder; raw audio it does not take is unsupported (1); others go as their decoders take them.
     */
    @Override
    public int supportsFormat(ItemProvider codecSelector, AudioFormat format) {
        if (!MimeTypes.isAudio(format.sampleMimeType)) {
            return 0;
        }
        if (audioSink.supportsFormat(format)) {
            return 4 | 128;
        }
        if ("audio/raw".equals(format.sampleMimeType)) {
            return 1;
        }
        return decoderSupport(context, decoders(context, codecSelector, format, false), format);
    }

    @Override
    protected void onDecoderInitialized(String name, long initializedTimestampMs) {
        if (eventListener != null) {
            eventListener.onAudioDecoderInitialized(name, initializedTimestampMs, 0L);
        }
    }

    /** As Media3's audio event dispatcher (an event dispatcher over the handler and listener) posts it: the listener takes the format. */
    @Override
    protected void onInputFormatReported(AudioFormat format) {
        if (eventListener != null) {
            new TaskRunnable(new MediaContentParser(13, eventHandler, eventListener), format, null, 6).run();
        }
    }
}
