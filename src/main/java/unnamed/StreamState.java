/*
 * Mutable holder for a sample source, a timestamp and a closed flag.
 */
package unnamed;

public final class StreamState extends CoroutineUtils2 {
    public SampleFlags source;
    public long timestamp;
    public boolean closed;
}
