package unnamed;

public interface AsyncTaskOwner {

    default Modifier2 startAsync(AsyncBlock asyncAction, AsyncOptions options) {
        // Wraps asyncAction and options, together with this owner, in a composed modifier built on
        // the default modifier.
        return Delay.composed(DefaultModifier.instance, new AsyncTaskLambda(this, asyncAction, options));
    }

    TaskScope getScope();

    /** The scope's enter/exit transition (AnimatedVisibilityScope.transition): the compact core shows content at once, Visible. */
    default VisibilityTransition getState() {
        return VisibilityTransition.SHOWN;
    }
}
