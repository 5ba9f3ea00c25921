// Stands in for Compose's SnapshotMutationPolicy under the name StatePolicies: the policy objects (see Clock).
package unnamed;

public final class StatePolicies extends EqualityPolicy {
    StatePolicies(int kind) {
        super(kind);
    }
}
