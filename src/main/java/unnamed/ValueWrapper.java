package unnamed;

public final class ValueWrapper implements Ranged {
    public final ValueKey value;

    public ValueWrapper(ValueKey valueKey) {
        this.value = valueKey;
    }

    @Override
    public final boolean equals(Object object) {
        return ((object instanceof ValueWrapper) && this.value.equals(((ValueWrapper) object).value));
    }

    @Override
    public final int hashCode() {
        return 31 * this.value.hashCode();
    }
}
