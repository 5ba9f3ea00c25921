/*
 * Decorator that moves positions between the outer timeline and the wrapped period's own timeline:
 * offsetUs is subtracted on the way in and added back on the way out. start must run first. It
 * stores the caller's listener and registers this wrapper as the wrapped period's listener, so
 * events reach the caller with this object as their source. selectStreams unwraps OffsetStream
 * entries before delegating and rewraps the results, so callers only ever hold wrapped streams.
 */
package unnamed;

/**
 * Wraps a period and shifts every position passed to it or returned by it by a fixed offset.
 */
public final class OffsetMediaPeriod implements PlaybackPeriod, ReportListener {
    /**
     * Null until start. handle and onLoadRequested throw NullPointerException if an event arrives
     * before then.
     */
    public ReportListener callback;
    public final PlaybackPeriod mediaPeriod;
    /**
     * Not final, so it can be reassigned while the period is in use. Every conversion reads the
     * current value.
     */
    public long offsetUs;

    public OffsetMediaPeriod(PlaybackPeriod mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void handle(PlaybackPeriod period) {
        ReportListener listener = this.callback;
        listener.getClass();
        listener.handle(this);
    }

    @Override
    public final boolean isBusy() {
        return this.mediaPeriod.isBusy();
    }

    @Override
    public final long mapPositionUs(long positionUs) {
        long innerPositionUs;
        // Long.MIN_VALUE is passed through unshifted in both directions. For example, with offset
        // 1000, input 5000 asks the wrapped period for 4000, and a result of 4100 comes back as
        // 5100.
        if (positionUs == Long.MIN_VALUE) {
            innerPositionUs = Long.MIN_VALUE;
        } else {
            innerPositionUs = positionUs - this.offsetUs;
        }
        long result = this.mediaPeriod.mapPositionUs(innerPositionUs);
        if (result != Long.MIN_VALUE) {
            return this.offsetUs + result;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long selectStreams(SelectedTrack[] selections, boolean[] mayRetain, StreamSource[] streams, boolean[] resetFlags, long positionUs) {
        // Each slot passed down holds the inner stream of its OffsetStream, or null. The cast
        // requires every non-null entry to be an OffsetStream.
        StreamSource[] innerStreams = new StreamSource[streams.length];
        int i = 0;
        int index = 0;
        while (true) {
            int length = streams.length;
            StreamSource inner = null;
            if (index >= length) {
                break;
            }
            OffsetStream wrapper = (OffsetStream) streams[index];
            if (wrapper != null) {
                inner = wrapper.stream;
            }
            innerStreams[index] = inner;
            index++;
        }
        // The wrapped period may replace entries of innerStreams. positionUs goes in shifted, and
        // the returned position is shifted back below.
        long result = this.mediaPeriod.selectStreams(selections, mayRetain, innerStreams, resetFlags, positionUs - this.offsetUs);
        for (; i < streams.length; i++) {
            StreamSource inner = innerStreams[i];
            // Reconciles the results: a null inner stream clears the slot, an inner stream that is
            // already wrapped keeps its wrapper, and a new inner stream gets a fresh OffsetStream
            // bound to this period.
            if (inner == null) {
                streams[i] = null;
            } else {
                StreamSource current = streams[i];
                if (current == null || ((OffsetStream) current).stream != inner) {
                    streams[i] = new OffsetStream(this, inner);
                }
            }
        }
        return this.offsetUs + result;
    }

    @Override
    public final void checkError() {
        String tag = HandlerFactory.label;
        this.mediaPeriod.checkError();
    }

    @Override
    public final long getBufferedUs() {
        long bufferedUs = this.mediaPeriod.getBufferedUs();
        // Long.MIN_VALUE is returned as it is, because adding the offset would turn it into an
        // ordinary position; getNextLoadUs does the same.
        if (bufferedUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + bufferedUs;
    }

    @Override
    public final long adjustSeekUs(long positionUs, SeekParams seekParams) {
        // There is no sentinel check here, so the result is always shifted back by offsetUs.
        return this.mediaPeriod.adjustSeekUs(positionUs - this.offsetUs, seekParams) + this.offsetUs;
    }

    @Override
    public final void update() {
        this.mediaPeriod.update();
    }

    @Override
    public final long seekUs(long positionUs) {
        return this.mediaPeriod.seekUs(positionUs - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final void onLoadRequested(PlayerControls source) {
        PlaybackPeriod period = (PlaybackPeriod) source;
        LoaderCallback listener = this.callback;
        listener.getClass();
        listener.onLoadRequested(this);
    }

    @Override
    public final boolean isActive() {
        return this.mediaPeriod.isActive();
    }

    @Override
    public final long readDiscontinuityUs() {
        long discontinuityUs = this.mediaPeriod.readDiscontinuityUs();
        // -9223372036854775807 is Long.MIN_VALUE + 1, which is a different sentinel from the one
        // the other getters test. It too is returned unshifted.
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return this.offsetUs + discontinuityUs;
    }

    @Override
    public final void start(ReportListener listener, long positionUs) {
        // The listener is stored before delegating, so any event the wrapped period raises from
        // inside start already finds it set.
        this.callback = listener;
        this.mediaPeriod.start(this, positionUs - this.offsetUs);
    }

    @Override
    public final TrackGroups getTracks() {
        return this.mediaPeriod.getTracks();
    }

    @Override
    public final boolean requestLoad(LoadRequestInfo info) {
        // Copies only speed, bitrate and position into a fresh request, with the position moved
        // into the wrapped period's timeline.
        LoadRequestInfoBuilder builder = new LoadRequestInfoBuilder(0);
        long positionUs = info.positionUs;
        builder.speed = info.speed;
        builder.bitrate = info.bitrate;
        builder.positionUs = positionUs - this.offsetUs;
        LoadRequestInfo shifted = new LoadRequestInfo(builder);
        return this.mediaPeriod.requestLoad(shifted);
    }

    @Override
    public final long getNextLoadUs() {
        long nextLoadUs = this.mediaPeriod.getNextLoadUs();
        if (nextLoadUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + nextLoadUs;
    }

    @Override
    public final void discardUpTo(long positionUs, boolean toKeyframe) {
        // Only the position is shifted; the keyframe flag is passed unchanged.
        this.mediaPeriod.discardUpTo(positionUs - this.offsetUs, toKeyframe);
    }

    @Override
    public final void reevaluateUs(long positionUs) {
        this.mediaPeriod.reevaluateUs(positionUs - this.offsetUs);
    }
}
