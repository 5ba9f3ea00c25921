package unnamed;

/**
 * Passes every call to the delegate. Subclasses override the non-final methods to intercept them.
 */
public abstract class ForwardingTrackOutput implements SignalSink {
    public final SignalSink delegate;

    public ForwardingTrackOutput(SignalSink trackOutput) {
        this.delegate = trackOutput;
    }

    @Override
    public void commitSample(long timeUs, int flags, int size, int offset, SampleEncryption encryption) {
        this.delegate.commitSample(timeUs, flags, size, offset, encryption);
    }

    @Override
    public void writeData(BitReader parsableByteArray, int size, int offset) {
        this.delegate.writeData(parsableByteArray, size, offset);
    }

    @Override
    public int readData(ByteInput dataReader, int length, boolean allowEOF) {
        return this.delegate.readData(dataReader, length, allowEOF);
    }

    @Override
    public final void setDuration(long durationUs) {
        this.delegate.setDuration(durationUs);
    }

    /**
     * Final, and routed through writeData with offset 0, so an override of writeData also sees
     * data appended here.
     */
    @Override
    public final void appendData(int length, BitReader data) {
        writeData(data, length, 0);
    }

    /**
     * Final, and routed through readData, so an override of readData also handles reads made here.
     */
    @Override
    public final int appendFrom(ByteInput dataReader, int length, boolean allowEOF) {
        return readData(dataReader, length, allowEOF);
    }

    @Override
    public void setFormat(OutputFormat format) {
        this.delegate.setFormat(format);
    }
}
