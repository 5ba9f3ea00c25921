// Stands in for Media3's AudioCapabilities under the name AudioCapabilityInfo: the encodings the audio output takes and its most channels.
package unnamed;

import java.util.Arrays;

public final class AudioCapabilityInfo {
    public static final AudioCapabilityInfo DEFAULT = new AudioCapabilityInfo(new int[] {2}, 8);

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilityInfo(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    public boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(supportedEncodings, encoding) >= 0;
    }
}
