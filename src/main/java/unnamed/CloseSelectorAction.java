/*
 * Zero-argument action that holds a coroutine scope, two states and a focus requester, and on
 * invoke passes all four to AppUtils2Kt.resetState, then returns o57.a.
 */
package unnamed;

public final class CloseSelectorAction extends ti2 implements Supplier2 {
    public final int variant;
    public final g11 scope;
    public final d94 expanded;
    public final d94 sourceState;
    public final re2 focusRequester;

    public CloseSelectorAction(g11 coroutineScope, d94 mutableState, d94 mutableState2, re2 focusRequester, int n) {
        super(0, MediaUiUtils2.class, "close", "FavoriteSourceSelector$close(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/ui/focus/FocusRequester;)V", 0);
        this.variant = n;
        // The switch stores the same four values on every path, so n only ends up in variant.
        switch (this.variant) {
            default: {
                this.scope = coroutineScope;
                this.expanded = mutableState;
                this.sourceState = mutableState2;
                this.focusRequester = focusRequester;
                return;
            }
            case 1: 
        }
        this.scope = coroutineScope;
        this.expanded = mutableState;
        this.sourceState = mutableState2;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        // Both paths make the same resetState call with the captured values, so the result does
        // not depend on variant.
        switch (this.variant) {
            default: {
                AppUtils2Kt.resetState(this.scope, this.expanded, this.sourceState, this.focusRequester);
                return o57.a;
            }
            case 0: 
        }
        AppUtils2Kt.resetState(this.scope, this.expanded, this.sourceState, this.focusRequester);
        return o57.a;
    }
}
