package unnamed;

import android.util.SparseArray;

/**
 * The output a wrapping extractor gives the extractor it wraps, passing everything to output. Kind 3 (DoviTsExtractor):
 * a video track goes through a DolbyVisionTrackOutput, fed by the extractor's enhancement layer when the title has one,
 * and the extractor keeps it (payloadReaders) to drop its queued samples on a seek and write them at the end.
 */
public final class ExtractorOutputWrapper implements ExtractorOutputHost {
    public final ExtractorOutputHost output;
    public final Object owner;
    public final int kind;
    public final SparseArray tracks = new SparseArray();

    public ExtractorOutputWrapper(ExtractorOutputHost output, Object owner, int kind) {
        this.output = output;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public TrackOutput track(int id, int type) {
        TrackOutput existing = (TrackOutput) tracks.get(id);
        if (existing != null) {
            return existing;
        }
        TrackOutput track = output.track(id, type);
        if (kind == 3 && type == 2) {
            DoviTsExtractor extractor = (DoviTsExtractor) owner;
            DoviEnhancementLayer layer = extractor.enhancementReader;
            if (layer != null) {
                DolbyVisionTrackOutput wrapped = new DolbyVisionTrackOutput(track, layer.config, layer.trackId, layer.active ? layer.rpuStore : null);
                extractor.payloadReaders.add(wrapped);
                track = wrapped;
            }
        }
        tracks.put(id, track);
        return track;
    }

    @Override
    public void endTracks() {
        output.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        output.seekMap(seekMap);
    }
}
