/*
 * Serves as a one-argument function that ignores its argument. When enabled, it first passes a new
 * state-wrapping object to the register function, then returns an EffectHandle tagged with the
 * kind. Kind 0 uses StateAction, kind 1 uses StateBinding, and any other kind uses StateHook with
 * handle index 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ControlledFactory implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final MutableValueHolder state;
    public final Function1 register;

    public ControlledFactory(boolean z, Function1 function1, MutableValueHolder mutableValueHolder, int i) {
        this.kind = i;
        this.enabled = z;
        this.register = function1;
        this.state = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied to finals so that each branch passes the same values to the objects it
        // builds.
        final int i = this.kind;
        final MutableValueHolder state = this.state;
        final Function1 function1 = this.register;
        final boolean z = this.enabled;
        switch (i) {
            case 0:
                // Registration happens only when enabled, but the handle is returned either way
                // and carries the flag.
                if (z) {
                    function1.invoke(new StateAction(state, 2));
                }
                return new EffectHandle(0, function1, z);
            case 1:
                if (z) {
                    function1.invoke(new StateBinding(state, 1));
                }
                return new EffectHandle(1, function1, z);
            // Every kind other than 0 and 1 falls here, so kinds such as 5 also yield handle index
            // 2.
            default:
                if (z) {
                    function1.invoke(new StateHook(state, 6));
                }
                return new EffectHandle(2, function1, z);
        }
    }
}
