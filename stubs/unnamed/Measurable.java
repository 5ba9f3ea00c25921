// Stands in for Compose's Measurable: a child to measure with constraints, or to ask for its intrinsic sizes; yv3, TagHolder and MeasurableChild are its other names.
package unnamed;

public interface Measurable extends yv3, TagHolder, MeasurableChild {
    Placeable measure(long constraints);

    @Override
    default Placeable t(long constraints) {
        return measure(constraints);
    }

    @Override
    default Placeable measureAt(long constraints) {
        return measure(constraints);
    }

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
