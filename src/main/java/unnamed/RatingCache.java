package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local whose value is static: made by staticCompositionLocalOf, its default comes
 * from the given factory the first time it is read without a provider.
 */
public class RatingCache extends LocalProvider {
    public RatingCache(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
