// Stands in for Compose's MutableIntState under the name OffsetState (one int state: see Counter).
package unnamed;

public class OffsetState extends Counter {
    public OffsetState(int value) {
        super(value);
    }
}
