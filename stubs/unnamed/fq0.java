// Stands in for Compose's CompositionLocalProvider under the merged helper name fq0: d provides one value, e several, to the content; X is the app's localized message (merged here).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class fq0 {
    private fq0() {
    }

    /** Runs the content with the local of the provided value giving that value. */
    public static void d(ec5 value, Function2 content, Composer composer, int changed) {
        e(new ec5[]{value}, content, composer, changed);
    }

    /** Runs the content with each provided value's local giving its value. */
    public static void e(ec5[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders((Object[]) values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** A message for the screen in the composer's language (the text is its own key and fallback); null stays null. */
    public static String X(String message, Composer composer) {
        return message == null ? null : LocalizedStrings.localized(message, message, composer);
    }
}
