package unnamed;

/**
 * One kind of change a ListWriter records (Compose's changelist Operation): how many int and
 * object arguments each recorded change of this kind carries.
 */
public abstract class ListOp {
    public final int intCount;
    public final int objectCount;

    protected ListOp(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    /** A readable name of the kind, for diagnostics. */
    public String name() {
        return getClass().getSimpleName();
    }
}
