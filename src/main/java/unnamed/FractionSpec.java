package unnamed;

public final class FractionSpec implements FractionNode {

    public static final FractionSpec ZERO = new FractionSpec(0);
    public static final FractionSpec ONE = new FractionSpec(1);
    public final int kind;

    public FractionSpec(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds other than 0 and 1 also give 1.
     */
    @Override
    public final float floatValue() {
        switch (kind) {
            case 0: return 0;
            case 1: return 1;
            default: return 1;
        }
    }

    @Override
    public final CoroutineContextHolder visitType(CoroutineContextHolder context) {
        // All branches are identical, so kind has no effect on this result, nor in the three
        // methods below.
        switch (kind) {
            case 0: return AppUtils.plusElement(this, context);
            case 1: return AppUtils.plusElement(this, context);
            default: return AppUtils.plusElement(this, context);
        }
    }

    @Override
    public final Object accept(SuspendFunction2 operation, Object initial) {
        switch (kind) {
            // The operation receives the accumulated value first and this element second.
            case 0: return operation.invoke(initial, this);
            case 1: return operation.invoke(initial, this);
            default: return operation.invoke(initial, this);
        }
    }

    @Override
    public final ElementHolder visitProperty(KeyHolder key) {
        switch (kind) {
            case 0: return AppUtils.getElementIfKeyMatches(this, key);
            case 1: return AppUtils.getElementIfKeyMatches(this, key);
            default: return AppUtils.getElementIfKeyMatches(this, key);
        }
    }

    @Override
    public final CoroutineContextHolder visitAssign(KeyHolder key) {
        switch (kind) {
            case 0: return AppUtils.getElementOrEmpty(this, key);
            case 1: return AppUtils.getElementOrEmpty(this, key);
            default: return AppUtils.getElementOrEmpty(this, key);
        }
    }
}
