package unnamed;

/**
 * A value handed on in a box (a local's default value, an action's argument); kind tells where
 * it was made. Made with a kind alone, it is a variable a block captures and writes (Kotlin's
 * Ref.ObjectRef: the restore's outcome, RestoreBackupJob).
 */
public final class ValueBox {
    public Object value;
    public final int kind;

    public ValueBox(int kind) {
        this.kind = kind;
    }

    public ValueBox(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
