// Stands in for Okio's Buffer as its trie builder names it; also the array builder base it shares the name with.
package unnamed;

public class ByteSink extends Buffer2 {
    /** The bytes written so far, read out. */
    public Object build() {
        return readByteArray();
    }

    /** Buffers grow as they are written, so nothing needs reserving. */
    public void ensureCapacity(int minCapacity) {
    }

    public int size() {
        return (int) this.size;
    }
}
