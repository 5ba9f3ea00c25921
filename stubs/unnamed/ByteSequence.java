// Stands in for Okio's ByteString as its trie builder reads it: a size and bytes by index.
package unnamed;

public interface ByteSequence {
    int size();

    byte getByte(int pos);
}
