/*
 * Collects elements through add, which returns the builder for chaining; build then sets the
 * inherited frozen flag and passes the current size and backing array to ListFactory.fromArray.
 */
package unnamed;

public final class EmptyListBuilder extends ArrayBackedBuilder {

    @Override
    public final ArrayBackedBuilder add(Object value) {
        addElement(value);
        return this;
    }

    /**
     * Constructs a {@link ReadOnlyList}
     * instance backed by this builder.
     */
    public final ReadOnlyList build() {
        frozen = true;
        Object[] objArr = this.contents;
        return ListFactory.fromArray(this.size, objArr);
    }

    public EmptyListBuilder(int i) {
        super(i);
    }
}
