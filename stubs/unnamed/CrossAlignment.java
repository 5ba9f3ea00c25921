// Stands in for Compose's Alignment.Vertical under the name CrossAlignment (see rz): where an item sits across a flow row's line.
package unnamed;

public class CrossAlignment extends rz {
    public CrossAlignment(float bias) {
        super(bias);
    }
}
