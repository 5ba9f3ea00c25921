package unnamed;

/**
 * The ratings badge's static composition local (RatingsUi.ratingCache, read by RatingsUi's badge
 * for its AuthService): its default is null (CompositionLocalDefaults case 15).
 */
public final class LocalCachedRatingResult {
    public static final RatingCache getValue = new RatingCache(new CompositionLocalDefaults(15));

    private LocalCachedRatingResult() {
    }
}
