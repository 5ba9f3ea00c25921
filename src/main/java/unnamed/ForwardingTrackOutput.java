/*
 * Wraps another TrackOutput and passes each call to it under different method names: sample
 * metadata goes to commitSample, byte and input data to writeData and readData, the duration to
 * setDuration and the format to setFormat. The final appendData and appendFrom call writeData and
 * readData on this object itself, appendData swapping its arguments and passing offset 0.
 */
package unnamed;

public abstract class ForwardingTrackOutput implements TrackOutput {
    public final TrackOutput delegate;

    public ForwardingTrackOutput(TrackOutput trackOutput) {
        this.delegate = trackOutput;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, ByteKey encryption) {
        this.delegate.commitSample(timeUs, flags, size, offset, encryption);
    }

    @Override
    public void sampleData(BitReader parsableByteArray, int size, int offset) {
        this.delegate.writeData(parsableByteArray, size, offset);
    }

    @Override
    public int sampleData(ExtractorInput dataReader, int length, boolean allowEOF) {
        return this.delegate.readData(dataReader, length, allowEOF);
    }

    @Override
    public final void durationUs(long durationUs) {
        this.delegate.setDuration(durationUs);
    }

    @Override
    public final void appendData(int length, BitReader data) {
        writeData(data, length, 0);
    }

    @Override
    public final int appendFrom(ExtractorInput dataReader, int length, boolean allowEOF) {
        return readData(dataReader, length, allowEOF);
    }

    @Override
    public void format(AudioFormat format) {
        this.delegate.setFormat(format);
    }
}
