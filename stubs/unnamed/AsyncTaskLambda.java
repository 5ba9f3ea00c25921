// Stands in for the composed factory of Compose animation's AnimatedVisibilityScope.animateEnterExit under the name
// AsyncTaskLambda. The compact Compose core runs no enter/exit animations: the child is shown at its final, visible state,
// so the factory gives back the modifier it is applied to.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AsyncTaskLambda implements Function3<Object, Object, Object, Object> {
    /** The AnimatedVisibilityScope (an AsyncTaskOwner) the child is in. */
    public final Object owner;
    public final AsyncBlock enter;
    public final AsyncOptions exit;

    public AsyncTaskLambda(Object owner, AsyncBlock enter, AsyncOptions exit) {
        this.owner = owner;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
