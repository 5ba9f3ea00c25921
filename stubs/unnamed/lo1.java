// Stands in for Coil's Dimension.Undefined under the obfuscated name lo1: a side with no bound; a is the one instance.
package unnamed;

public final class lo1 extends mo1 {
    public static final lo1 a = new lo1();

    private lo1() {
    }

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }
}
