// Stands in for Media3's SeiReader: the outputs of an H.264/H.265 stream's SEI captions.
package unnamed;

public class SeiSource {
    public final TrackOutput[] outputs;

    public SeiSource(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
