// Stands in for Media3's MediaCodecSelector with MediaCodecUtil's cached decoder lookup (getDecoderInfos) as its static preferHighestBitRate.
package unnamed;

import java.util.HashMap;
import java.util.List;

public interface CodecSelector extends ItemProvider {
    HashMap<String, List> DECODER_CACHE = new HashMap<>();

    /** The platform decoders of mimeType (with secure or tunneling, those that offer it), looked up once and then cached. */
    static List preferHighestBitRate(String mimeType, boolean secure, boolean tunneling) {
        String key = mimeType + ":" + secure + ":" + tunneling;
        synchronized (DECODER_CACHE) {
            List decoders = DECODER_CACHE.get(key);
            if (decoders == null) {
                decoders = ItemProvider.DEFAULT_INSTANCE.findItems(mimeType, secure, tunneling);
                DECODER_CACHE.put(key, decoders);
            }
            return decoders;
        }
    }
}
