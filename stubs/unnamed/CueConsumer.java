// Stands in for the consumer Media3's SubtitleExtractor parses with under the name CueConsumer (kind 1): each cue group becomes an
// encoded cue sample of the extractor (jh6) at its start time, and the duration grows to the latest end time.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class CueConsumer implements Consumer {
    public final int kind;
    public final jh6 extractor;
    public final AtomicLong durationUs;

    public CueConsumer(int kind, jh6 extractor, AtomicLong durationUs) {
        this.kind = kind;
        this.extractor = extractor;
        this.durationUs = durationUs;
    }

    @Override
    public void accept(Object value) {
        CueGroup group = (CueGroup) value;
        extractor.samples.add(new CueSample(group.startTimeUs, CueEncoder.encode(group.durationUs, group.cues)));
        long end = group.endTimeUs;
        if (end != -9223372036854775807L && (durationUs.get() == -9223372036854775807L || end > durationUs.get())) {
            durationUs.set(end);
        }
    }
}
