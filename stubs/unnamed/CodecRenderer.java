// Stands in for Media3's MediaCodecRenderer: a renderer that plays its track through a platform decoder, chosen from those the codec
// selector finds for the format (the first of getDecoderInfos). Nothing is decoded: enabled with a stream, it takes the decoder
// (onCodecInitialized), tells its listener the input format, and reports the output format the decoder would give; disabled, it lets
// the decoder go (onCodecReleased).
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public abstract class CodecRenderer extends PlainRenderer {
    public final Context context;
    public final ItemProvider codecSelector;
    public final Handler eventHandler;
    /** The decoder in use, null while none is. */
    public DecoderInfo decoderInfo;
    /** The format of the stream being played. */
    public AudioFormat inputFormat;

    protected CodecRenderer(int trackType, Context context, ItemProvider codecSelector, Handler eventHandler) {
        super(trackType);
        this.context = context;
        this.codecSelector = codecSelector != null ? codecSelector : ItemProvider.DEFAULT_INSTANCE;
        this.eventHandler = eventHandler;
    }

    @Override
    public final int supportsFormat(AudioFormat format) {
        return supportsFormat(codecSelector, format);
    }

    /** The support flags of the format: format support (low three bits), adaptive, tunneling, hardware acceleration and decoder support. */
    public abstract int supportsFormat(ItemProvider codecSelector, AudioFormat format);

    /** The decoders of the format's MIME type, those that take the format itself first. */
    public List getDecoderInfos(ItemProvider codecSelector, AudioFormat format, boolean requiresSecureDecoder) {
        return decoders(context, codecSelector, format, requiresSecureDecoder);
    }

    public static List<DecoderInfo> decoders(Context context, ItemProvider codecSelector, AudioFormat format, boolean requiresSecureDecoder) {
        List<DecoderInfo> supported = new ArrayList<>();
        List<DecoderInfo> others = new ArrayList<>();
        if (format.sampleMimeType == null) {
            return supported;
        }
        for (Object item : codecSelector.findItems(format.sampleMimeType, requiresSecureDecoder, false)) {
            DecoderInfo info = (DecoderInfo) item;
            (info.isFormatSupported(context, format) ? supported : others).add(info);
        }
        supported.addAll(others);
        return supported;
    }

    /**
     * The support of a format by decoders: none gives 1 (unsupported subtype); the first that takes it gives 4 (handled), else 3
     * (exceeds capabilities); with 64 when that decoder is hardware accelerated and 128 when it is the primary (first) one.
     */
    public static int decoderSupport(Context context, List decoders, AudioFormat format) {
        if (decoders.isEmpty()) {
            return 1;
        }
        for (int i = 0; i < decoders.size(); i++) {
            DecoderInfo info = (DecoderInfo) decoders.get(i);
            if (info.isFormatSupported(context, format)) {
                return 4 | (info.hardwareAccelerated ? 64 : 0) | (i == 0 ? 128 : 0);
            }
        }
        return 3 | (((DecoderInfo) decoders.get(0)).hardwareAccelerated ? 64 : 0) | 128;
    }

    @Override
    protected void onStreamChanged(AudioFormat[] formats) {
        AudioFormat format = formats != null && formats.length > 0 ? formats[0] : null;
        if (format == null || format.equals(inputFormat)) {
            return;
        }
        releaseCodec();
        inputFormat = format;
        List infos = getDecoderInfos(codecSelector, format, false);
        if (!infos.isEmpty()) {
            decoderInfo = (DecoderInfo) infos.get(0);
            long now = SystemClock.elapsedRealtime();
            onCodecInitialized(decoderInfo.name, null, now, 0L);
            String name = decoderInfo.name;
            dispatch(() -> onDecoderInitialized(name, now));
        }
        dispatch(() -> onInputFormatReported(format));
        if (decoderInfo != null) {
            onOutputFormatChanged(format, outputMediaFormat(format, decoderInfo));
        }
    }

    /** The output format the decoder would report: raw PCM for audio, its MIME type and size (and color transfer) for video. */
    public static MediaFormat outputMediaFormat(AudioFormat format, DecoderInfo decoder) {
        if (trackTypeOf(format) == 1) {
            return MediaFormat.createAudioFormat("audio/raw", Math.max(format.sampleRate, 1), Math.max(format.channelCount, 1));
        }
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(decoder.codecMimeType, Math.max(format.width, 1), Math.max(format.height, 1));
        if (format.colorInfo != null && format.colorInfo.colorTransfer > 0) {
            mediaFormat.setInteger("color-transfer", format.colorInfo.colorTransfer);
        }
        return mediaFormat;
    }

    private static int trackTypeOf(AudioFormat format) {
        return MimeTypes.getTrackType(format.sampleMimeType);
    }

    private void dispatch(Runnable event) {
        if (eventHandler != null) {
            eventHandler.post(event);
        } else {
            event.run();
        }
    }

    /** Tells the listener the decoder that was initialized. */
    protected void onDecoderInitialized(String name, long initializedTimestampMs) {
    }

    /** Tells the listener the format of the stream. */
    protected void onInputFormatReported(AudioFormat format) {
    }

    public void onCodecInitialized(String name, ListOwner configuration, long initializedTimestampMs, long initializationDurationMs) {
    }

    public void onCodecReleased(String name) {
    }

    public void onOutputFormatChanged(AudioFormat format, MediaFormat mediaFormat) {
    }

    /** A sample is about to be queued to the decoder. */
    public void onQueueInputBuffer(InputBuffer buffer) {
    }

    @Override
    public void onDisabled() {
        inputFormat = null;
        releaseCodec();
    }

    private void releaseCodec() {
        DecoderInfo info = decoderInfo;
        if (info != null) {
            decoderInfo = null;
            onCodecReleased(info.name);
        }
    }
}
