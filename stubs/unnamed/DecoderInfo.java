// Stands in for Media3's MediaCodecInfo: one platform decoder for one MIME type, with what it supports.
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;

public class DecoderInfo {
    public final String name;
    /** The MIME type asked for (video/dolby-vision for a Dolby Vision decoder). */
    public final String mimeType;
    /** The MIME type the codec itself declares. */
    public final String codecMimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;
    public final boolean hardwareAccelerated;
    public final boolean softwareOnly;
    public final boolean vendor;
    public final boolean secure;
    public final boolean tunneling;
    /** Whether the codec can be configured without a surface and be given one later (API 35). */
    public final boolean detachedSurfaceSupported;
    /** "secure", "tunneling" or "": tells apart entries of one codec found for different needs. */
    public final String variant;

    public DecoderInfo(MediaCodecInfo codec, String mimeType, String codecMimeType, boolean secure, boolean tunneling) {
        this.name = codec.getName();
        this.mimeType = mimeType;
        this.codecMimeType = codecMimeType;
        this.capabilities = codec.getCapabilitiesForType(codecMimeType);
        this.hardwareAccelerated = codec.isHardwareAccelerated();
        this.softwareOnly = codec.isSoftwareOnly();
        this.vendor = codec.isVendor();
        this.secure = secure;
        this.tunneling = tunneling;
        this.variant = secure ? "secure" : tunneling ? "tunneling" : "";
        this.detachedSurfaceSupported = android.os.Build.VERSION.SDK_INT >= 35 && capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_DetachedSurface);
    }

    /** Whether the decoder takes the format: its MIME type, and for video its size and frame rate, for audio its rate and channels. */
    public boolean isFormatSupported(Context context, AudioFormat format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null && !sampleMimeType.equals(mimeType) && !sampleMimeType.equals(codecMimeType)) {
            return false;
        }
        MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
        if (video != null && format.width > 0 && format.height > 0) {
            if (format.frameRate > 0) {
                return video.areSizeAndRateSupported(format.width, format.height, format.frameRate);
            }
            return video.isSizeSupported(format.width, format.height);
        }
        MediaCodecInfo.AudioCapabilities audio = capabilities.getAudioCapabilities();
        if (audio != null) {
            if (format.sampleRate > 0 && !audio.isSampleRateSupported(format.sampleRate)) {
                return false;
            }
            return format.channelCount <= 0 || format.channelCount <= audio.getMaxInputChannelCount();
        }
        return true;
    }

    @Override
    public String toString() {
        return name;
    }
}
