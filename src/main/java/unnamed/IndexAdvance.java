/*
 * Callback that moves a counter one step past a target index, but only when the counter currently
 * equals that index. All four variants run the same logic, and each returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class IndexAdvance implements Callback {
    /**
     * Picks the switch branch in invoke; no branch behaves differently from the others.
     */
    public final int variant;
    public final int target;
    public final Counter counter;

    /**
     * The variant is the last argument, even though it is the first field.
     */
    public IndexAdvance(int target, Counter counter, int i) {
        this.variant = i;
        this.target = target;
        this.counter = counter;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // The result is always Unit; the effect is the change to the counter.
        Unit result = Unit.INSTANCE;
        int index = this.target;
        switch (this.variant) {
            case 1:
                ((Subject) obj).getClass();
                // With target 3 and a counter of 3, the counter becomes 4, and later calls leave
                // it alone. Any other counter value is never changed.
                if (this.counter.get() == index) {
                    this.counter.set(this.counter.get() + 1);
                }
                break;
            case 2:
                ((Subject) obj).getClass();
                if (this.counter.get() == index) {
                    this.counter.set(this.counter.get() + 1);
                }
                break;
            case 3:
                ((Subject) obj).getClass();
                if (this.counter.get() == index) {
                    // This equals counter+1 here, because the check above has just confirmed that
                    // the counter equals index.
                    int temp = index + 1;
                    this.counter.set(temp);
                }
                break;
            default:
                ((Subject) obj).getClass();
                if (this.counter.get() == index) {
                    int temp = index + 1;
                    this.counter.set(temp);
                }
                break;
        }
        return result;
    }
}
