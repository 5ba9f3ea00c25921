// Stands in for Media3's ExtractorInput under its shortened name: the reads the subtitle and image extractors use. Every ExtractorInput is one.
package unnamed;

public interface s52 {
    int read(byte[] buffer, int offset, int length);

    long getLength();

    /** Skips up to length bytes; -1 at the end of the input. */
    int p(int length);
}
