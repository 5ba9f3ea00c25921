// Stands in for Compose's MeasurePolicy under the name ColumnPolicy (see dw3): the layout policies of the core are ones.
package unnamed;

public interface ColumnPolicy extends dw3 {
}
