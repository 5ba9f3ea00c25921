// Stands in for Media3's AudioSink.AudioTrackConfig: how the AudioTrack was set up (encoding, sample rate, channel mask, buffer size, tunneling, offload).
package unnamed;

public final class AudioOutputInfo {
    public final int encoding;
    public final int sampleRate;
    public final int channelMask;
    public final boolean tunneling;
    public final boolean offload;
    public final int bufferSize;

    public AudioOutputInfo(int encoding, int sampleRate, int channelMask, boolean tunneling, boolean offload, int bufferSize) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.tunneling = tunneling;
        this.offload = offload;
        this.bufferSize = bufferSize;
    }
}
