package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values ResourcesScreen's saveable states start from: kind 6 a state holding false
 * (showLocked), kind 7 a state holding null (selectedId).
 */
public final class InitialValueFactory implements Function0 {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return new SnapshotMutableState(Boolean.FALSE, MutationPolicy.DEFAULT);
            case 7:
                return new SnapshotMutableState(null, MutationPolicy.DEFAULT);
            default:
                throw new IllegalStateException("No initial value of kind " + kind);
        }
    }
}
