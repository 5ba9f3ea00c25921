// Stands in for a kotlinx launch block that runs a suspend block (kind 1: block(), as DispatchTask3 kind 27 launches it undispatched) under the name InvokeTask.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvokeTask implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Function1 block;

    public InvokeTask(int kind, Object receiver, Function1 block) {
        this.kind = kind;
        this.receiver = receiver;
        this.block = block;
    }

    /** The launched coroutine's body: runs block with the coroutine's continuation, as a suspend () -> Unit is called. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(continuation);
    }
}
