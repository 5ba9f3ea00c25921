// Stands in for Compose's MeasurePolicy under the name LayoutPolicy (see dw3): the layout policies of the core are ones.
package unnamed;

public interface LayoutPolicy extends dw3 {
}
