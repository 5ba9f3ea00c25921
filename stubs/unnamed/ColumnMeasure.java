// Stands in for Compose's ColumnMeasurePolicy under the name ColumnMeasure (km0 is the class).
package unnamed;

public interface ColumnMeasure extends ColumnPolicy {
}
