// Stands in for Media3's Ac3Util.SyncFrameInfo: what the header of an AC-3 or E-AC-3 sync frame says.
package unnamed;

public final class SyncFrameInfo {
    public final String mimeType;
    public final int sampleRate;
    public final int channels;
    public final int frameSize;
    public final int sampleCount;
    public final int bitrate;

    public SyncFrameInfo(String mimeType, int channels, int sampleRate, int frameSize, int sampleCount, int bitrate) {
        this.mimeType = mimeType;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
        this.bitrate = bitrate;
    }
}
