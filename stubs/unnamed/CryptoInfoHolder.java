// Stands in for Media3's CryptoInfo: how a sample is encrypted, kept together with the framework MediaCodec.CryptoInfo it fills.
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] clearSizes;
    public int[] encSizes;
    public int subSampleCount;
    public int patternEncrypt;
    public int patternSkip;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public final MediaCodec.CryptoInfo.Pattern patternHolder = new MediaCodec.CryptoInfo.Pattern(0, 0);
}
