// Stands in for Compose's ContentTransform as AnimatedContent's exit check reads it: state is the transition data of the content that leaves.
package unnamed;

public final class ExitHost {
    public final TransitionSpec state;

    public ExitHost(TransitionSpec state) {
        this.state = state;
    }
}
