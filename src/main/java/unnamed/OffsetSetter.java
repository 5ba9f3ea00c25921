package unnamed;

/**
 * Records a page's scroll offset (kinds 0, the search page's, and 1, the favorites page's).
 */
public final class OffsetSetter implements Callback {
    public final MutableFloat offset;
    public final int kind;

    public OffsetSetter(MutableFloat offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        offset.setFloatValue(((Number) value).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
