package unnamed;

/**
 * A restart block of AppUtils' dialogs, run again by its recompose scope with the caller's flags.
 * Kind 20 is AppUtils.PhoneAssistantDialog (state, dialog, onDismiss).
 */
public final class JsonPrimitiveHolder implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public JsonPrimitiveHolder(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (this.kind == 20) {
            AppUtils.PhoneAssistantDialog((PhoneAssistantUiState) this.first, (DialogController) this.second, (rh2) this.third,
                    (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("JsonPrimitiveHolder kind " + this.kind);
    }
}
