package unnamed;

public interface AsyncTaskOwner {

    default Modifier2 startAsync(AsyncBlock asyncAction, AsyncOptions options) {
        // Wraps asyncAction and options, together with this owner, in a composed modifier built on
        // the default modifier.
        return Delay.composed(DefaultModifier.instance, new AsyncTaskLambda(this, asyncAction, options));
    }

    TaskScope getScope();
}
