package unnamed;

/** A dialog's Cancel (kind 1): it closes the dialog unless a save is still running. */
public final class qc5 implements rh2 {
    public final rh2 onDismiss;
    public final d94 saving;
    public final int kind;

    public qc5(rh2 onDismiss, d94 saving, int kind) {
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (!Boolean.TRUE.equals(saving.getValue())) {
            onDismiss.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
