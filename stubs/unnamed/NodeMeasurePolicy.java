// Stands in for Compose's MeasurePolicy as a layout node takes it, under the name NodeMeasurePolicy (see dw3).
package unnamed;

public interface NodeMeasurePolicy extends dw3 {
}
