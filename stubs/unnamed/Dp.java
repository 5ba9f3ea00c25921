// Stands in for Compose's Dp under the name Dp (see rr1).
package unnamed;

public class Dp extends rr1 {
    public Dp(float value) {
        super(value);
    }
}
