/*
 * Defers one call of a SuspendFunction2 with a FetchPolicy and a tag fixed at construction. Each
 * invoke passes request and tag to target and returns Unit, and it takes the same path whatever
 * value mode holds.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask implements Supplier2 {
    public final int mode;
    public final SuspendFunction2 target;
    public final FetchPolicy request;
    public final String tag;

    public ActionTask(SuspendFunction2 suspendFunction2, FetchPolicy fetchPolicy, String str, int i) {
        this.mode = i;
        this.target = suspendFunction2;
        this.request = fetchPolicy;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.invoke(this.request, this.tag);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.request, this.tag);
                return Unit.INSTANCE;
        }
    }
}
