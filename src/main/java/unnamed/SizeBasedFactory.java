/*
 * Ignores its input and makes a c87 from the stored capacity. Equality and hash depend only on
 * capacity, so factories with equal capacity are interchangeable as keys.
 */
package unnamed;

public final class SizeBasedFactory implements iu1 {
    public final int capacity;

    public SizeBasedFactory(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final FrameRangeSource create(c37 input) {
        return new c87(this.capacity);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SizeBasedFactory) && ((SizeBasedFactory) obj).capacity == this.capacity;
    }

    @Override
    public final int hashCode() {
        return this.capacity;
    }
}
