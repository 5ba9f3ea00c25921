/*
 * DataSink that discards whatever is written by skipping those bytes in the source; flush and
 * close do nothing and no timeout applies.
 */
package unnamed;

public final class BlackholeSink implements DataSink {
    @Override
    public final void write(long byteCount, Buffer2 source) {
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public final void flush() {
    }
}
