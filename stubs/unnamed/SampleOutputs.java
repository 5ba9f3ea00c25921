// Stands in for the Media3 helper that writes a whole sample to a TrackOutput: the bytes, then the sample's time, flags and size.
package unnamed;

public final class SampleOutputs {
    private SampleOutputs() {
    }

    public static void sendSampleBuffer(TrackOutput output, byte[] data, int offset, int length, long timeUs, int flags) {
        BitReader sample = new BitReader(offset + length, data);
        sample.setPosition(offset);
        output.sampleData(sample, length, 0);
        output.sampleMetadata(timeUs, flags, length, 0, null);
    }
}
