// Stands in for Okio's BufferedSink as request bodies name it.
package unnamed;

public interface ByteWriter extends BufferedSink {
}
