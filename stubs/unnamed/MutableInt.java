// Stands in for Compose's MutableIntState under the name MutableInt (one int state: see Counter).
package unnamed;

public class MutableInt extends Counter {
    public MutableInt(int value) {
        super(value);
    }
}
