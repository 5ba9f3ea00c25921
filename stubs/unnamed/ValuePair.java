// Stands in for Kotlin's kotlin.Pair under the app's renamed name ValuePair.
package unnamed;

public class ValuePair<A, B> extends Pair2<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
