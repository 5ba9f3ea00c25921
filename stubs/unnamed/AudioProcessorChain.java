// Stands in for Media3's DefaultAudioProcessorChain: the audio processors the sink runs PCM through, in order.
package unnamed;

public final class AudioProcessorChain {
    public final DirectBufferSource[] processors;

    public AudioProcessorChain(DirectBufferSource[] processors) {
        this.processors = processors.clone();
    }
}
