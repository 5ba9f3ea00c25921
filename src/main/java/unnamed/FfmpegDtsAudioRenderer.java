/*
 * Decides, per format, whether this audio renderer reports the track as playable, adding two
 * checks before the MediaCodecAudioRenderer answer. DTS mime types pass only when dtsCapabilities
 * accepts the format and the device's reported audio capabilities list its encoding; otherwise a
 * fixed support value is returned at once. When the FFmpeg fallback is on, a non-raw format with
 * crypto type 0 that dtsCapabilities rejects but the FFmpeg library can decode also gets that
 * fixed value. Every other case, including DTS that passed, is answered by the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;
import kotlin.Result;

public final class FfmpegDtsAudioRenderer extends MediaCodecAudioRenderer {

    public final boolean enableFfmpegFallback;
    public final Context appContext;
    /**
     * Also passed to the superclass; here it both gates DTS output and keeps formats it accepts
     * off the FFmpeg path.
     */
    public final PlayerDelegate dtsCapabilities;

    public FfmpegDtsAudioRenderer(Context context, CodecAdapterFactory codecInfo, ItemProvider drmProvider, boolean allowEncodedOutput, Handler eventHandler, SurfaceCallbacks audioListener, PlayerDelegate dtsCapabilities, boolean enableFfmpegFallback) {
        super(context, codecInfo, drmProvider, allowEncodedOutput, eventHandler, audioListener, dtsCapabilities);
        this.dtsCapabilities = dtsCapabilities;
        this.enableFfmpegFallback = enableFfmpegFallback;
        // The application context is what the capability query below receives.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final int supportsFormat(ItemProvider drmProvider, AudioFormat format) {
        String mimeType = format.sampleMimeType;
        // Despite its name, encoding holds the format's crypto type; both branches below require
        // it to be 0.
        int encoding = format.cryptoType;
        if (Intrinsics.nullSafeEquals(mimeType, "audio/vnd.dts") || Intrinsics.nullSafeEquals(mimeType, "audio/vnd.dts.hd") || Intrinsics.nullSafeEquals(mimeType, "audio/vnd.dts.hd;profile=lbr") || Intrinsics.nullSafeEquals(mimeType, "audio/vnd.dts.uhd;profile=p2")) {
            boolean doesExternalSupport = false;
            // Encoded output is checked only for formats without DRM (crypto type 0) that dtsCapabilities accepts
            // and whose mime type maps to a non-zero encoding.
            if (encoding == 0 && this.dtsCapabilities.supportsFormat(format) && mimeType != null) {
                int dtsWrapperEncoding = MimeTypes.getEncoding(mimeType, format.codecs);
                if (dtsWrapperEncoding != 0) {
                    boolean failureValue = false;
                    Object result = null;
                    try {
                        // Capabilities are queried anew on every call with default audio
                        // attributes; the result is true when supportedEncodings contains the
                        // mapped encoding.
                        result = Boolean.valueOf(PgsUtil.contains(AudioCapabilityInfo.getCapabilities(this.appContext, AudioAttributesInfo.DEFAULT, null, EmptyList.INSTANCE).supportedEncodings, dtsWrapperEncoding));
                    } catch (Throwable error) {
                        result = new Result.Failure(error);
                    }
                    // An error thrown by the query counts as no support, so the DTS track is
                    // rejected below.
                    doesExternalSupport = Boolean.valueOf(result instanceof Result.Failure ? failureValue : ((Boolean) result).booleanValue()).booleanValue();
                }
            }
            if (!doesExternalSupport) {
                // For example, "audio/vnd.dts.hd" with a non-zero crypto type never reaches the
                // query and returns here.
                return RendererCapabilities.makeFormatSupport(1, 0, 0, 0);
            }
        }
        // With the fallback off, the superclass answers for all remaining formats.
        if (!this.enableFfmpegFallback) {
            return super.supportsFormat(drmProvider, format);
        }
        boolean needFfmpegDecoder = false;
        // FFmpeg is considered only for non-raw formats without DRM that dtsCapabilities rejects.
        // An exception from FfmpegLibrary counts as no FFmpeg support.
        if (mimeType != null && !mimeType.equals("audio/raw") && encoding == 0 && !this.dtsCapabilities.supportsFormat(format)) {
            boolean failureValue2 = false;
            Object result2 = null;
            try {
                if (FfmpegLibrary.isAvailable() && FfmpegLibrary.supportsFormat(mimeType)) {
                    needFfmpegDecoder = true;
                }
                result2 = Boolean.valueOf(needFfmpegDecoder);
            } catch (Throwable error2) {
                result2 = new Result.Failure(error2);
            }
            needFfmpegDecoder = Boolean.valueOf(result2 instanceof Result.Failure ? failureValue2 : ((Boolean) result2).booleanValue()).booleanValue();
        }
        if (!needFfmpegDecoder) {
            return super.supportsFormat(drmProvider, format);
        }
        // Same fixed value as the DTS rejection; reached, for example, by a non-raw track with
        // crypto type 0 that dtsCapabilities rejects while FFmpeg is available and supports its
        // mime type.
        return RendererCapabilities.makeFormatSupport(1, 0, 0, 0);
    }
}
