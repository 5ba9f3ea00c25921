// Stands in for Media3's AudioProcessor.AudioFormat under the obfuscated name wq: sample rate, channel count and PCM encoding; e is NOT_SET.
package unnamed;

public final class wq {
    public static final wq e = new wq(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;

    public wq(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }
}
