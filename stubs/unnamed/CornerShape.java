// Stands in for Compose's RoundedCornerShape under the name CornerShape: one fixed corner size (dp) on all four corners; see ShapeSet.
package unnamed;

public class CornerShape extends ShapeSet {
    public CornerShape(float radius) {
        super(new FixedCornerSize(radius), new FixedCornerSize(radius), new FixedCornerSize(radius), new FixedCornerSize(radius));
    }
}
