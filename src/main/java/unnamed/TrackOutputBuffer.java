/*
 * Contract for a per-track sample buffer: set a track's format, commit and read samples with their
 * metadata and data, skip a number of samples, and clear.
 */
package unnamed;

public interface TrackOutputBuffer {
    void commitSample(SampleTrack track, long j, SampleMetadata metadata, SampleData data);

    void setFormat(SampleTrack track);

    void clear();

    void skipSamples(int i);

    boolean readSample(SampleTrack track, long j, SampleMetadata metadata, SampleData data);
}
