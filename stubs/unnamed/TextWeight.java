// Stands in for Compose's FontWeight under the name TextWeight (see FontWeight).
package unnamed;

public abstract class TextWeight extends FontWeight {
    protected TextWeight(int weight) {
        super(weight);
    }
}
