// Stands in for Compose's Transition under the name ScrollSource: the transition its seekable state drives (see bz6).
package unnamed;

public final class ScrollSource extends bz6 {
    public ScrollSource(StepAnimator state) {
        super(state);
        state.listener = this;
    }
}
