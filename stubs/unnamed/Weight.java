// Stands in for Compose's LayoutWeightElement under the name Weight (see la3): a Row or Column child's share of the room left.
package unnamed;

public class Weight extends la3 {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
