// Stands in for Compose's Color under the name PackedColor (another name of ol0: see ol0); Default is the unspecified colour.
package unnamed;

public class PackedColor extends ol0 {
    public static final long Default = Unspecified;

    public PackedColor(long color) {
        super(color);
    }
}
