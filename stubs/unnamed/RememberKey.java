// Stands in for Compose's ColumnMeasurePolicy under the name RememberKey (see km0): the policy rememberColumnMeasurePolicy keeps.
package unnamed;

public class RememberKey extends km0 {
    public RememberKey(ll verticalArrangement, qz horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }
}
