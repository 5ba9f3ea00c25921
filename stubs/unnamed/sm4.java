// Stands in for Compose's SnapshotMutableIntStateImpl under the obfuscated name sm4 (see Counter; h reads, i writes).
package unnamed;

public class sm4 extends Counter {
    public sm4(int value) {
        super(value);
    }
}
