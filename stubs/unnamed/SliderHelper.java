// Stands in for Compose animation's EnterTransitionImpl under the name SliderHelper: an enter transition made of its transition data (see TransitionSpec).
package unnamed;

public final class SliderHelper extends AsyncBlock {
    public final TransitionSpec data;

    public SliderHelper(TransitionSpec data) {
        this.data = data;
    }
}
