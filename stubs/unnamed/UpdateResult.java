// Stands in for kotlinx.collections.immutable's ModificationResult: the node after an update and the change of size.
package unnamed;

public final class UpdateResult {
    public final MapTrieNode node;
    public final int size;

    public UpdateResult(MapTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }
}
