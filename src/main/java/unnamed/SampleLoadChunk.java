/*
 * Loads one whole sample from a data source into track 0 of the holder with the given type and
 * format, commits it as a single sample and marks the chunk complete.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SampleLoadChunk extends jx {
    public long bytesLoaded;
    public boolean completed;
    public final int trackType;
    public final AudioFormat format;

    public SampleLoadChunk(v61 dataSource, z61 spec, AudioFormat trackFormat, int reason, Object data, long startTimeUs, long endTimeUs, long index, int trackType, AudioFormat format) {
        super(dataSource, spec, trackFormat, reason, data, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, index);
        this.trackType = trackType;
        this.format = format;
    }

    @Override
    public final boolean b() {
        return completed;
    }

    @Override
    public final void d() throws UnsupportedEncodingException, dn4, w61 {
        try {
            ge6 source = this.s;
            TypedHolder holder = this.w;
            holder.getClass();
            holder.setOffset(0L);
            int read = 0;
            mw6 output = holder.track(0, trackType);
            output.g(format);
            try {
                long length = source.b(this.l.d(bytesLoaded));
                // A length of -1 means the end is unknown and is kept; otherwise the end is
                // absolute, e.g. 4096 bytes from an offset of 1000 gives 5096.
                long end = length != -1L ? length + bytesLoaded : length;
                ab1 input = new ab1(this.s, bytesLoaded, end);
                // Copy the whole sample into the output until the source reports its end.
                while (read != -1) {
                    // Each pass adds the previous read before reading again, so the final -1 is
                    // never counted: reads of 1000 and 500 add 1500.
                    bytesLoaded += read;
                    read = output.f(input, Integer.MAX_VALUE, true);
                }
                output.a(q, 1, (int) bytesLoaded, 0, null);
            } finally {
                // The source is closed whether or not reading succeeds; completed is set only
                // after a full read.
                qm0.v(source);
            }
            completed = true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void f() {}

    /**
     * Rethrows any Throwable as is, including checked ones, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
