// Stands in for Media3's PesReader as the Blu-ray payload reader factory (TrackReaderFactory) gives it a text subtitle
// (HDMV TextST) stream: its dialog segments are gathered per PES packet like any other stream's.
package unnamed;

public class SubtitleDecoderWrapper extends SingleStreamHandler {
    public SubtitleDecoderWrapper(SampleSink reader) {
        super(reader);
    }
}
