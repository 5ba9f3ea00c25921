// Stands in for Compose's CompositionLocalProvider(value, content) under the name Providers (see LocalProviders).
package unnamed;

public final class Providers {
    private Providers() {
    }

    public static void provide(ec5 value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
