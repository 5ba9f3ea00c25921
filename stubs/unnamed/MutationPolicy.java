// Stands in for Compose's SnapshotMutationPolicy under the name MutationPolicy (see Clock).
package unnamed;

public class MutationPolicy extends Clock {
    MutationPolicy(int kind) {
        super(kind);
    }
}
