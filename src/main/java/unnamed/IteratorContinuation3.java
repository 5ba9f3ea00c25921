/*
 * Holds the resume state of the suspending kv3.f0 call, including an iterator kept across
 * suspension. On resumption it stores the result and re-enters f0 with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation3 extends Continuation2 {
    public Object result;

    public Iterator iterator;

    public int flags;

    public int label;

    public IteratorContinuation3(nz0 cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return kv3.f0(null, this);
    }
}
