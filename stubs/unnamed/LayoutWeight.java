// Stands in for Compose's LayoutWeightElement under the name LayoutWeight (see la3).
package unnamed;

public class LayoutWeight extends la3 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
