// Stands in for Compose's Dp under the name DimenValue: a boxed length in dp, the same as rr1.
package unnamed;

public class DimenValue extends rr1 {
    public DimenValue(float value) {
        super(value);
    }
}
