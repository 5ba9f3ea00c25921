// Stands in for Compose's Color companion under the name ColorValues: the colour helpers of ol0.
package unnamed;

public abstract class ColorValues extends ColorUtils {
    private ColorValues() {
        super(Unspecified);
    }
}
