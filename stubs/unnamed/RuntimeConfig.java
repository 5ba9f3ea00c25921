// Stands in for Media3's AudioProcessor.AudioFormat: the sample rate, channel count and PCM encoding of a processor's input or output.
package unnamed;

public final class RuntimeConfig {
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public RuntimeConfig(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
