// Stands in for the arguments of Media3's AudioSink.configure: the input format, the buffer size asked for (0 for the default) and the output channel map (null for as is).
package unnamed;

public final class SinkConfig {
    public final AudioFormat inputFormat;
    public final int specifiedBufferSize;
    public final int[] outputChannels;

    public SinkConfig(AudioFormat inputFormat, int specifiedBufferSize, int[] outputChannels) {
        this.inputFormat = inputFormat;
        this.specifiedBufferSize = specifiedBufferSize;
        this.outputChannels = outputChannels;
    }
}
