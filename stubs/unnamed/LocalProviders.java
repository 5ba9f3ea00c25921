// Stands in for Compose's CompositionLocalProvider under the merged helper name LocalProviders (see fq0).
package unnamed;

import kotlin.jvm.functions.Function2;

public class LocalProviders {
    protected LocalProviders() {
    }

    public static void provide(ec5 value, Function2 content, Composer composer, int changed) {
        fq0.d(value, content, composer, changed);
    }

    /** A provided value held under its general name (every provided value is an ec5). */
    public static void provide(LocalValue value, Function2 content, Composer composer, int changed) {
        fq0.d((ec5) value, content, composer, changed);
    }

    public static void provideLocal(ec5 value, Function2 content, Composer composer, int changed) {
        fq0.d(value, content, composer, changed);
    }

    public static void provideAll(ec5[] values, Function2 content, Composer composer, int changed) {
        fq0.e(values, content, composer, changed);
    }
}
