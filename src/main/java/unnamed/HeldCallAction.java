package unnamed;

/**
 * Calls the action a holder keeps now (its latest, as rememberUpdatedState keeps it), so a remembered
 * callback never runs a stale one: ComposeBlock kind 15's back (kind 0) and key (kind 1) actions.
 */
public final class HeldCallAction implements SimpleCallback {
    public final MutableValueHolder holder;
    public final int kind;

    public HeldCallAction(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((kotlin.jvm.functions.Function0) holder.getValue()).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
