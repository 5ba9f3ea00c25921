/*
 * Returns the owner's source width for selector 0, or its height for any other selector, as an int
 * widened to a boxed Float.
 */
package unnamed;

public final class FloatSupplier implements ValueProvider {
    public final int selector;
    public final OwnerState owner;

    public FloatSupplier(OwnerState owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int value;
        switch (this.selector) {
            case 0 -> {
                value = this.owner.sources.width.getIntValue();
            }
            default -> {
                value = this.owner.sources.height.getIntValue();
            }
        }
        return (float) value;
    }
}
