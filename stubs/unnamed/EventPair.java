// Stands in for Kotlin's kotlin.Pair under the app's renamed name EventPair: another name of Pair2.
package unnamed;

public class EventPair extends Pair2<Object, Object> {
    public EventPair(Object first, Object second) {
        super(first, second);
    }
}
