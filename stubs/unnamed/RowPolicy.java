// Stands in for Compose's Row MeasurePolicy under the name RowPolicy (see iq5).
package unnamed;

public interface RowPolicy extends dw3 {
}
