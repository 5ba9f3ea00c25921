// Stands in for Compose's FontVariation.Settings: the axis values a variable font is loaded with; gg2 is its other name.
package unnamed;

import java.util.List;

public class VariationSettings {
    public final List settings;

    public VariationSettings(List settings) {
        this.settings = settings;
    }
}
