// Stands in for Media3's MediaCodecAdapter.Configuration: what a codec is created and configured with (the decoder, the format, the output surface, the crypto, the loudness controller).
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfiguration {
    public final DecoderInfo codecInfo;
    public final MediaFormat format;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final LoudnessCodecManager loudnessController;

    public CodecConfiguration(DecoderInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto, LoudnessCodecManager loudnessController) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
        this.loudnessController = loudnessController;
    }
}
