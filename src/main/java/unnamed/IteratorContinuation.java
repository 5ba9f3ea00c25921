/*
 * Continuation that carries fields, including an iterator and a current item, across resumptions
 * of bridge.process. On resume, invokeSuspend stores the result, sets the high bit of state and
 * passes this same object back into process.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ChainedContinuation2 {
    public BoolRef currentItem;
    public Iterator iterator;
    public Object value;
    public int state;
    public final WebSocketJsBridge bridge;

    public IteratorContinuation(WebSocketJsBridge bridge, ChainedContinuation2 completion) {
        super(completion);
        this.bridge = bridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return bridge.process(this);
    }
}
