// Stands in for Compose's scroll behaviour of a scrollable (its BringIntoViewSpec/animateScrollBy): how a key-driven scroll moves.
package unnamed;

public final class ScrollBehavior {
    /** Scrolls the state by delta pixels, animated in the background. */
    public void scroll(aw5 state, float delta) {
        state.animateScrollInBackground(delta);
    }
}
