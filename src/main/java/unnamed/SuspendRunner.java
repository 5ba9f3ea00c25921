/*
 * Stores a scope and six captured values, and when invoked passes all of them to
 * HomeScreenContent.loadHomeData and returns Unit. The two kind branches make the same call with
 * the same arguments, so kind does not change what happens.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendRunner implements Supplier2 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableValueHolder first;
    public final MutableValueHolder second;
    public final FadeTimer third;
    public final Scheduler fourth;
    public final MutableValueHolder fifth;
    public final MutableValueHolder sixth;

    /**
     * Parameter names do not match field names: the FadeTimer named flingController is stored as
     * third and the Scheduler as fourth, and kind is the last argument.
     */
    public SuspendRunner(CoroutineScope scope, MutableValueHolder first, MutableValueHolder second, FadeTimer flingController, Scheduler scheduler, MutableValueHolder fifth, MutableValueHolder sixth, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = flingController;
        this.fourth = scheduler;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // kind only chooses a branch; every value, including any other than 0, reaches the same
        // loadHomeData call with the fields in the same order.
        switch (kind) {
            case 0: {
                MutableValueHolder fifthValue = this.fifth;
                MutableValueHolder sixthValue = this.sixth;
                HomeScreenContent.loadHomeData(this.scope, this.first, this.second, this.third, this.fourth, fifthValue, sixthValue);
                return unit;
            }
            default: {
                MutableValueHolder fifthValue = this.fifth;
                MutableValueHolder sixthValue = this.sixth;
                HomeScreenContent.loadHomeData(this.scope, this.first, this.second, this.third, this.fourth, fifthValue, sixthValue);
                return unit;
            }
        }
    }
}
