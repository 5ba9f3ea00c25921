/*
 * Wraps an extractor output. endTracks goes to the delegate's reset, seekMap to attach and track
 * to open, and only type-3 tracks come back wrapped in a TaggedTrackOutput carrying the dispatcher
 * and tag.
 */
package unnamed;

public final class DelegatingOpener implements ExtractorOutputHost {
    public final ExtractorOutputHost delegate;
    public final TaggedDispatcher policy;
    public final String tag;

    public DelegatingOpener(ExtractorOutputHost output, TaggedDispatcher policy, String tag) {
        // The getClass calls make a null output, dispatcher or tag fail at once with
        // NullPointerException.
        output.getClass();
        policy.getClass();
        tag.getClass();
        this.delegate = output;
        this.policy = policy;
        this.tag = tag;
    }

    @Override
    public final void endTracks() {
        this.delegate.reset();
    }

    @Override
    public final TrackOutput track(int id, int type) {
        TrackOutput trackOutput = this.delegate.open(id, type);
        trackOutput.getClass();
        // Every other track type is returned unwrapped. A null track from the delegate has already
        // failed at getClass.
        if (type == 3) {
            return new TaggedTrackOutput(trackOutput, this.policy, this.tag);
        }
        return trackOutput;
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        seekMap.getClass();
        this.delegate.attach(seekMap);
    }
}
