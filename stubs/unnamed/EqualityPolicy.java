// Stands in for Compose's SnapshotMutationPolicy under the name EqualityPolicy (see Clock).
package unnamed;

public class EqualityPolicy extends MutationPolicy {
    EqualityPolicy(int kind) {
        super(kind);
    }
}
