// Stands in for Kotlin's kotlin.Pair under the app's renamed name KeyValuePair.
package unnamed;

public class KeyValuePair<A, B> extends Pair2<A, B> {
    public KeyValuePair(A first, B second) {
        super(first, second);
    }
}
