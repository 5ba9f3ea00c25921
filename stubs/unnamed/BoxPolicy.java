// Stands in for Compose's MeasurePolicy under the name BoxPolicy (see dw3): the layout policies of the core are ones.
package unnamed;

public interface BoxPolicy extends dw3 {
}
