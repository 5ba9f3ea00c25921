/*
 * When enabled and resettable are both set and activeState is false, sets resultState and
 * stateFlag to false and activeState to true, provided pendingState is true or re2.a(source)
 * returns true. It returns o57.a in every case.
 */
package unnamed;

public final class ResetStateAction implements rh2 {

    public final boolean enabled;
    public final boolean resettable;
    public final re2 source;
    public final d94 activeState;
    public final d94 pendingState;
    public final d94 resultState;
    public final d94 stateFlag;

    public ResetStateAction(
            boolean enabled,
            boolean resettable,
            re2 source,
            d94 activeState,
            d94 pendingState,
            d94 resultState,
            d94 stateFlag) {
        this.enabled = enabled;
        this.resettable = resettable;
        this.source = source;
        this.activeState = activeState;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.stateFlag = stateFlag;
    }

    @Override
    public final Object b() {
        if (this.enabled && this.resettable) {
            d94 active = this.activeState;
            if (!((Boolean) active.getValue()).booleanValue()) {
                // re2.a runs only when pendingState is false. Because activeState is set to true,
                // later calls do nothing until something sets it back to false.
                if (true == ((Boolean) this.pendingState.getValue()).booleanValue()
                        || true == re2.a(this.source)) {
                    Boolean flag = false;
                    this.resultState.setValue(flag);
                    this.stateFlag.setValue(flag);
                    active.setValue(Boolean.valueOf(true));
                }
            }
        }
        return o57.a;
    }
}
