// Stands in for Media3's UserDataReader: the outputs of an MPEG-2 stream's user-data captions.
package unnamed;

public class CaptionSource {
    public final TrackOutput[] outputs;

    public CaptionSource(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
