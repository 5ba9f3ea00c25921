package unnamed;

import io.github.peerless2012.ass.AssTrack;

import java.util.regex.Pattern;

/**
 * Decoder that hands raw subtitle bytes directly to the ASS track it was built with.
 */
public abstract class AssSubtitleParser implements SubtitleDecoder {
    public final AssTrack track;

    public AssSubtitleParser(ParserConfig config, AssTrack track, boolean isRebasedTimestamp) {
        this.track = track;
        // The fade pattern is compiled but its result is not used.
        Pattern.compile("\\\\fad\\((\\d+),(\\d+)\\)").getClass();
    }

    @Override
    public final int getFormat() {
        return 2;
    }

    /**
     * All arguments must be non-null, since getClass() fails fast on null. Only the data slice
     * from offset for length bytes is used.
     */
    public final void parse(byte[] data, int offset, int length, TimeOffset timeOffset, ValueConsumer consumer) {
        data.getClass();
        timeOffset.getClass();
        consumer.getClass();
        // Only the concrete parser subclass is expected to reach this point.
        this.track.readBuffer(data, offset, length);
    }
}
