// Stands in for Okio's BufferedSource as its peek source names it.
package unnamed;

public interface BufferedByteSource extends BufferedSource {
    Buffer2 buffer();

    @Override
    TimeoutPolicy timeout();
}
