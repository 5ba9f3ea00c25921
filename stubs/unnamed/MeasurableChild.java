// Stands in for Compose's Measurable under the name MeasurableChild (see Measurable).
package unnamed;

public interface MeasurableChild {
    Placeable measureAt(long constraints);
}
