// Stands in for Media3's BinarySearchSeeker.SeekTimestampConverter under the app's renamed name jz: a seek time in the stream's own time base.
package unnamed;

public interface jz {
    /** The stream time that a seek to timeUs targets. */
    long f(long timeUs);
}
