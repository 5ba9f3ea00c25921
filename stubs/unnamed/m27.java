// Stands in for the D-pad scroll helper of a scroll state under the obfuscated name m27 (tc5.G remembers one): it moves the
// content by a step when a key asks for it, as far as the content reaches.
package unnamed;

public final class m27 {
    public final aw5 state;

    public m27(aw5 state) {
        this.state = state;
    }

    /** Whether the content can move by delta (forward when positive). */
    public boolean canScrollBy(float delta) {
        return delta > 0f ? state.getCanScrollForward() : delta < 0f && state.getCanScrollBackward();
    }

    /** Moves the content by delta pixels over an animation; false, and nothing moves, when it is at that end already. */
    public boolean scrollBy(float delta) {
        if (!canScrollBy(delta)) {
            return false;
        }
        state.animateScrollInBackground(delta);
        return true;
    }
}
