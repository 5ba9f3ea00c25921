// Stands in for Compose's ColumnMeasurePolicy under the name ColumnMeasurePolicy (km0 is the class; ColumnMeasure is another of its names).
package unnamed;

public interface ColumnMeasurePolicy extends ColumnMeasure {
}
