// Stands in for Compose's RowMeasurePolicy under the name RowMeasure (iq5 is the class).
package unnamed;

public interface RowMeasure extends RowPolicy {
}
