// Stands in for Compose's Color companion and Material's Colors under the name Colors: the colour helpers of ol0 (fromArgb, withAlpha) under this name.
package unnamed;

public abstract class Colors extends ColorUtils {
    private Colors() {
        super(Unspecified);
    }
}
