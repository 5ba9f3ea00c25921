/*
 * Two-argument bound callable whose mode picks the action. Mode 0 renders on the receiver, and
 * every other mode launches a NodeTask on the receiver node's coroutine scope. Each call returns
 * Unit at once; a launched task is not awaited.
 */
package unnamed;

import kotlin.Unit;

public final class NodeHandlerLambda extends BoundReference implements SuspendFunction2 {
public final int mode;

public NodeHandlerLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
super(arity, flags, owner, receiver, name, signature);
this.mode = mode;
}

@Override
public final Object invoke(Object p1, Object arg2) {
Object receiver = this.receiver;
switch(this.mode) {
    case 0: {
        UiComposer composer = (UiComposer) p1;
        // The second argument must be a Number; its int value is the first argument to render.
        int intValue = ((Number) arg2).intValue();
        ((ContentRenderer) receiver).render(intValue, composer);
        return Unit.INSTANCE;
    }
    case 1: {
        long packed = ((PackedValue) p1).packed;
        LaunchingNode node = (LaunchingNode) receiver;
        StringUtils3.launch(node.owner.coroutineScope(), null, null, new NodeTask(node, packed, null, 2), 3);
        return Unit.INSTANCE;
    }
    default: {
        long packed = ((PackedValue) p1).packed;
        LaunchingNode node = (LaunchingNode) receiver;
        // Differs from mode 1 only in the NodeTask variant, 3 instead of 2.
        StringUtils3.launch(node.owner.coroutineScope(), null, null, new NodeTask(node, packed, null, 3), 3);
        return Unit.INSTANCE;
    }
}
}
}
