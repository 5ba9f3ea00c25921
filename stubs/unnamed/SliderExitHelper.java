// Stands in for Compose animation's ExitTransitionImpl under the name SliderExitHelper: an exit transition made of its transition data (see TransitionSpec).
package unnamed;

public final class SliderExitHelper extends AsyncOptions {
    public final TransitionSpec data;

    public SliderExitHelper(TransitionSpec data) {
        this.data = data;
    }
}
