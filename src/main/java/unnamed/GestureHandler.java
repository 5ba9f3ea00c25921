/*
 * Pointer input handler whose kind picks which gesture loop runs over the given scope, with the
 * payload cast to the type that loop needs. Every branch starts one suspending call and returns
 * COROUTINE_SUSPENDED unchanged when that call suspends, or Unit once it completes, as the Kotlin
 * suspend-function protocol requires.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object payload;

    public GestureHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, ResumableCallback resumableCallback) {
        int kind = this.kind;
        Object payload = this.payload;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    GestureTarget gestureTarget = (GestureTarget) payload;
                    // Kind 0 collects pointer events with a variant 0 CollectLambda over the
                    // gesture target.
                    Object result = CoreUtilsKt.collectWithScope(pointerScope, new CollectLambda(gestureTarget, null, 0), resumableCallback);
                    return result == suspended ? result : unit;
                }
            case 1:
                {
                    PointerSource pointerSource = (PointerSource) payload;
                    CollectLambda collectLambda = new CollectLambda(pointerSource, null, 2);
                    // Kind 1 needs the scope to be a GestureScope and runs its handleInput with a
                    // variant 2 CollectLambda over the pointer source.
                    Object result = ((GestureScope) pointerScope).handleInput(collectLambda, resumableCallback);
                    return result == suspended ? result : unit;
                }
            case 2:
                {
                    DragState dragState = (DragState) payload;
                    // Kind 2 tracks drags with a TrackingSuspendLambda over the DragState.
                    Object result = CoreUtilsKt.collectWithScope(pointerScope, new TrackingSuspendLambda(dragState, null), resumableCallback);
                    return result == suspended ? result : unit;
                }
            case 3:
                {
                    ContextMenuHost contextMenuHost = (ContextMenuHost) payload;
                    // Kind 3 wraps ContextMenuHost.tryShowContextMenu, which takes a long, in a
                    // bound reference so that the variant 1 CollectLambda can call it.
                    BoundMethodRef methodRef = new BoundMethodRef(1, contextMenuHost, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 9);
                    Object result = CoreUtilsKt.collectWithScope(pointerScope, new CollectLambda(methodRef, null, 1), resumableCallback);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            case 4:
                {
                    GestureNode gestureNode = (GestureNode) payload;
                    CodecComponent codec = gestureNode.codec;
                    PolicyRef policy = gestureNode.policy;
                    GestureScope gestureScope = (GestureScope) pointerScope;
                    // Kind 4 also needs a GestureScope; it finds the root node from that scope and
                    // tracks gestures with it plus the node's codec and policy.
                    RootNode rootNode = NodeLookup.findRoot(gestureScope).node;
                    HttpStatusLine statusLine = new HttpStatusLine(rootNode);
                    Object result = CoreUtilsKt.collectWithScope(pointerScope, new TrackingSuspendLambda(statusLine, codec, policy, null), resumableCallback);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            default:
                {
                    PointerHandler pointerHandler = (PointerHandler) payload;
                    // Every other kind runs the pointer handler through runScoped with a
                    // BackgroundActionContinuation tagged 19.
                    Object result = CoreUtilsKt.runScoped(new BackgroundActionContinuation(pointerScope, pointerHandler, null, 19), resumableCallback);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
        }
    }
}
