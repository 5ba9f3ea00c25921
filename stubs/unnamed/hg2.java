// Stands in for Compose's FontWeight under the obfuscated name hg2: the class each weight is (see FontWeight); k is the weight.
package unnamed;

public final class hg2 extends TextWeight {
    public hg2(int weight) {
        super(weight);
    }
}
