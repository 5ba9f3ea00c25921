// Stands in for Media3's Ac4Util.SyncFrameInfo: what the header of an AC-4 sync frame says.
package unnamed;

public final class SyncHeaderInfo {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public SyncHeaderInfo(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
