// Stands in for Compose's MutableIntState under the name MutableIntValue (one int state: see Counter).
package unnamed;

public class MutableIntValue extends Counter {
    public MutableIntValue(int value) {
        super(value);
    }
}
