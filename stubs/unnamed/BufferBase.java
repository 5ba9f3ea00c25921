// Stands in for Okio's BufferedSource as the body of a response made from a buffer names it.
package unnamed;

public interface BufferBase extends BufferedSource {
}
