// Stands in for Compose's CompositionLocalProvider under the merged helper name CompositionProviders; see LocalProviders.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionProviders {
    private CompositionProviders() {
    }

    public static void provide(ec5 value, Function2 content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
