// Stands in for Compose's FontVariation.Settings under the obfuscated name gg2 (see VariationSettings).
package unnamed;

import java.util.List;

public final class gg2 extends VariationSettings {
    public gg2(List settings) {
        super(settings);
    }
}
