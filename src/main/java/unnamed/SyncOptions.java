package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A two-argument suspend block (arity 3 with its continuation) chosen by kind. Kind 0 combines
 * the continue-watching state with the visible resources into PlayerViewModel's UI state.
 */
public final class SyncOptions implements Function3<Object, Object, Object, Object> {
    public final int arity;
    public final Continuation completion;
    public final int kind;

    public SyncOptions(int arity, Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        switch (this.kind) {
            case 0: {
                ContinueWatchingState state = (ContinueWatchingState) first;
                List resources = (List) second;
                return new SharingConfig(state, new EntryIndex(state.groups, resources));
            }
            default:
                throw new IllegalStateException("SyncOptions kind " + this.kind);
        }
    }
}
