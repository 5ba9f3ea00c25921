package unnamed;

/**
 * Provider that always returns the value given at construction.
 */
public final class FixedLongSource implements LongProvider {
    public final long value;

    public FixedLongSource(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return value;
    }
}
