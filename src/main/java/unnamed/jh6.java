/*
 * Reads a whole subtitle stream into memory, parses it in one pass and serves cue samples to a
 * single output track. g must be called first; b then grows the buffer and reads until the input
 * ends or the known length is filled, parses, sorts samples and finishes. d records a seek time,
 * restarting an unfinished read or making b write the stored samples again from the seek point.
 * After release, b, d and g are rejected by their state checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class jh6 implements r52 {
    public mw6 cueOutput;
    public ExtractorOutputHost extractorOutput;
    public FixedSeekIndex seekIndex;
    public int bytesRead;
    public final wh6 parser;
    public byte[] buffer;
    public final ByteBuffer3 sampleData;
    public final AudioFormat cueFormat;
    public final ArrayList samples;
    /**
     * 0 new, 1 ready to read, 2 reading, 3 re-emitting after a seek, 4 finished, 5 released.
     */
    public int state;
    /**
     * -9223372036854775807 is compared against throughout as meaning no seek time or duration has
     * been set.
     */
    public long seekTimeUs;

    public jh6(wh6 parser, AudioFormat format) {
        this.parser = parser;
        this.buffer = PgsUtil.EMPTY_BYTES;
        this.sampleData = new ByteBuffer3();
        AudioFormat built;
        if (format != null) {
            FormatBuilder builder = format.buildUpon();
            // The cue format keeps the input format's fields, moves its sample MIME type into
            // codecs and takes cue replacement behaviour from the parser; a null format leaves
            // cueFormat null, and g then declares no format.
            builder.sampleMimeType = i34.o("application/x-media3-cues");
            builder.codecs = format.sampleMimeType;
            builder.cueReplacementBehavior = parser.c();
            built = new AudioFormat(builder);
        } else {
            built = null;
        }
        this.cueFormat = built;
        this.samples = new ArrayList();
        this.state = 0;
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override
    public final int b(s52 input, PositionHolder holder) throws dn4 {
        TextAppender.ensureTrue(this.state != 0 && this.state != 5);
        if (this.state == 1) {
            // An unknown length (-1) starts with 1024 bytes, a known length sizes the buffer
            // exactly, and a buffer that is already larger is kept.
            int capacity = input.getLength() != -1 ? AppUtils.checkedToInt(input.getLength()) : 1024;
            if (capacity > this.buffer.length) {
                this.buffer = new byte[capacity];
            }
            this.bytesRead = 0;
            this.state = 2;
        }
        if (this.state == 2) {
            byte[] current = this.buffer;
            // A full buffer grows to the larger of double its size or 1024 bytes more, e.g. 1024
            // becomes 2048.
            if (current.length == this.bytesRead) {
                this.buffer = Arrays.copyOf(current, Math.max(current.length * 2, current.length + 1024));
            }
            byte[] target = this.buffer;
            int offset = this.bytesRead;
            int read = input.read(target, offset, target.length - offset);
            if (read != -1) {
                this.bytesRead += read;
            }
            long length = input.getLength();
            // Returns 0 to be called again until the read reaches end of input or the known length
            // is filled; only then does parsing start.
            if ((length == -1 || this.bytesRead != length) && read != -1) {
                return 0;
            }
            try {
                try {
                    long seekTime = this.seekTimeUs;
                    // A pending seek time is passed to the parser as a TimeOffset with true;
                    // otherwise TimeOffset.DEFAULT is used.
                    TimeOffset timeOffset = seekTime != -9223372036854775807L ? new TimeOffset(seekTime, true) : TimeOffset.DEFAULT;
                    AtomicLong durationUs = new AtomicLong(-9223372036854775807L);
                    parser.b(this.buffer, 0, this.bytesRead, timeOffset, new CueConsumer(1, this, durationUs));
                    Collections.sort(this.samples);
                    // The duration is applied only if it was set during parsing: it goes to the
                    // cue track and, when g created a seek index, into that index, which is then
                    // set on the output again.
                    if (durationUs.get() != -9223372036854775807L) {
                        this.cueOutput.d(durationUs.get());
                        FixedSeekIndex index = this.seekIndex;
                        if (index != null) {
                            index.durationUs = durationUs.get();
                            this.extractorOutput.setSeekIndex(this.seekIndex);
                        }
                    }
                } catch (RuntimeException e) {
                    throw dn4.a("SubtitleParser failed.", e);
                }
            } catch (Throwable th) {
                // Any failure drops the read buffer before rethrowing; a parser RuntimeException
                // is first passed to dn4.a with a message, and its result is thrown.
                this.buffer = PgsUtil.EMPTY_BYTES;
                throw th;
            }
            byte[] empty = PgsUtil.EMPTY_BYTES;
            this.buffer = empty;
            this.state = 4;
            this.sampleData.reset(empty.length, empty);
        }
        if (this.state == 3) {
            // input.p is called with the length or 1024, and only when it returns -1 are samples
            // written, starting from the floorIndex result for the seek time, or from the first
            // sample when no seek time is set.
            if (input.p(input.getLength() != -1 ? AppUtils.checkedToInt(input.getLength()) : 1024) == -1) {
                long seekTime = this.seekTimeUs;
                int index = seekTime == -9223372036854775807L ? 0 : PgsUtil.floorIndex(this.samples, new CueSample(seekTime, PgsUtil.EMPTY_BYTES), true);
                while (index < this.samples.size()) {
                    writeCue((CueSample) this.samples.get(index));
                    index++;
                }
                this.state = 4;
                byte[] empty = PgsUtil.EMPTY_BYTES;
                this.sampleData.reset(empty.length, empty);
            }
        }
        if (this.state == 4) {
            // Finished extraction returns -1; every other path returns 0.
            return -1;
        }
        return 0;
    }

    @Override
    public final boolean c(s52 input) {
        return true;
    }

    @Override
    public final void d(long position, long timeUs) {
        TextAppender.ensureTrue(this.state != 0 && this.state != 5);
        this.seekTimeUs = timeUs;
        // A seek during reading discards the partial data and restarts from state 1; a seek after
        // finishing moves to state 3 so b writes again; in states 1 and 3 only the time is
        // recorded.
        if (this.state == 2) {
            this.state = 1;
            this.bytesRead = 0;
            this.buffer = PgsUtil.EMPTY_BYTES;
        }
        if (this.state == 4) {
            this.state = 3;
        }
    }

    /**
     * The cue bytes are wrapped in sampleData and passed to cueOutput.e with their length, then
     * cueOutput.a gets the cue time, 1, the length, 0 and null.
     */
    public final void writeCue(CueSample cue) {
        byte[] data = cue.data;
        int length = data.length;
        this.sampleData.reset(data.length, data);
        this.cueOutput.e(length, this.sampleData);
        this.cueOutput.a(cue.timeUs, 1, length, 0, null);
    }

    @Override
    public final void g(ExtractorOutputHost output) {
        // g may run only once, before anything else.
        TextAppender.ensureTrue(this.state == 0);
        this.extractorOutput = output;
        mw6 track = this.cueOutput = output.track(0, 3);
        AudioFormat format = this.cueFormat;
        if (format != null) {
            track.g(format);
            output.finishTracks();
            // The seek index holds one point, position 0 at time 0, with no duration set; b fills
            // in the duration after parsing.
            output.setSeekIndex(this.seekIndex = new FixedSeekIndex(-9223372036854775807L, new long[]{0L}, new long[]{0L}));
        }
        this.state = 1;
    }

    @Override
    public final void release() {
        // A second call returns at once; the first resets the parser, drops samples and buffers
        // and moves to state 5.
        if (this.state == 5) {
            return;
        }
        this.parser.reset();
        this.samples.clear();
        byte[] empty = PgsUtil.EMPTY_BYTES;
        this.buffer = empty;
        this.sampleData.reset(empty.length, empty);
        this.state = 5;
    }
}
