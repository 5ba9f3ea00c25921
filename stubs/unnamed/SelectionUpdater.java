// Stands in for the block of BasicTextField's cursor LaunchedEffect (keyed on the text and its selection) under the name SelectionUpdater: it shows the cursor and blinks it.
package unnamed;

public final class SelectionUpdater implements hi2 {
    public final CursorAnimationState state;
    public final int kind;

    public SelectionUpdater(CursorAnimationState state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        return state.snapToVisibleAndAnimate((kotlin.coroutines.Continuation) continuation);
    }
}
