/*
 * Holds a segment of gy5.f atomic slots. h stores the gy5.e marker in one slot and then calls i(),
 * and toString shows c and the identity hash.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends fw5 {
    public final AtomicReferenceArray e = new AtomicReferenceArray<>(gy5.f);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int g() {
        return gy5.f;
    }

    @Override
    public final void h(int index, d01 context) {
        bq1 cancelled = gy5.e;
        this.e.set(index, cancelled);
        this.i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + "]";
    }
}
