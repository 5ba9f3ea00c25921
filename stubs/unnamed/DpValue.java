// Stands in for Compose's Dp under the name DpValue (see rr1).
package unnamed;

public class DpValue extends Dp {
    public DpValue(float value) {
        super(value);
    }
}
