/*
 * Looks up localized strings through LocalizedStrings and exposes its localeKey under three names.
 */
package unnamed;

import java.util.Objects;

public abstract class ContentHelper {
    /**
     * All three fields hold the same reference, LocalizedStrings.localeKey.
     */
    public static final RatingCache defaultOptions = LocalizedStrings.localeKey;
    public static final RatingCache language = LocalizedStrings.localeKey;
    public static final RatingCache DEFAULT = LocalizedStrings.localeKey;

    /**
     * A null key or fallback throws NullPointerException before the lookup; the int argument is
     * never read.
     */
    public static final String resolve(String key, String fallback, Composer composer, int i) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(fallback);

        String content = LocalizedStrings.stringResource(key, fallback, composer);
        return content;
    }
}
