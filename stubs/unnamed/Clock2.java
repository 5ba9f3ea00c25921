// Stands in for Compose's SnapshotMutationPolicy under the merged name Clock2 (see Clock).
package unnamed;

public class Clock2 extends Clock {
    /** Structural equality, the policy of the float, int and long states. */
    public static final Clock2 DEFAULT_POLICY = new Clock2(0);

    Clock2(int kind) {
        super(kind);
    }
}
