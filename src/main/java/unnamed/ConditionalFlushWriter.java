/*
 * Passes each string to the parent ni0.i when flushImmediately is set, and otherwise writes it
 * directly to the ByteBuffer2 held in field l.
 */
package unnamed;

public final class ConditionalFlushWriter extends ni0 {
    public final boolean flushImmediately;

    public ConditionalFlushWriter(ByteBuffer2 byteBuffer2, boolean z) {
        super(byteBuffer2);
        this.flushImmediately = z;
    }

    @Override
    public final void i(String str) {
        str.getClass();
        if (this.flushImmediately) {
            super.i(str);
            return;
        }
        ((ByteBuffer2) this.l).write(str);
    }
}
