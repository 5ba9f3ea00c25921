// Stands in for Media3's MediaCodecSelector.DEFAULT: the platform decoders (android.media.MediaCodecList) for a MIME type.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class DefaultItemProvider implements ItemProvider {
    public final int kind;

    public DefaultItemProvider(int kind) {
        this.kind = kind;
    }

    /** The decoders of mimeType; with secure or tunneling set, only those that offer it. */
    @Override
    public List findItems(String mimeType, boolean secure, boolean tunneling) {
        List<DecoderInfo> decoders = new ArrayList<>();
        // The codec list is read again on each call with nothing cached, unlike Media3's
        // MediaCodecUtil, which caches decoder lists per MIME type, secure and tunneling.
        for (MediaCodecInfo codec : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (codec.isEncoder()) {
                continue;
            }
            for (String type : codec.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                MediaCodecInfo.CodecCapabilities capabilities = codec.getCapabilitiesForType(type);
                if (secure && !capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) {
                    continue;
                }
                if (tunneling && !capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback)) {
                    continue;
                }
                decoders.add(new DecoderInfo(codec, mimeType, type, secure, tunneling));
            }
        }
        return decoders;
    }
}
