// Stands in for Compose's DrawStyle under the name AppUtils2 (the app's AppUtils2.kt holds other functions, under AppUtils2Kt): how a shape is drawn, filled (u92) or stroked (StrokeStyle); also Compose's ColorModel comparison, which the obfuscator merged into it.
package unnamed;

public abstract class AppUtils2 implements PaintStyle {
    /** A model's deserialization constructor found required fields missing: kotlinx's missing-field error. */
    /**
     * Whether a query lists its source's items as they are, with no options of its own
     * (ActionHandler's default kind matches such a query of the same source).
     */
    public static boolean C(FetchPolicy policy) {
        return policy.options == null;
    }

    public static void throwMissingBitsSingle(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The key one media item is told apart by in lists and caches: its source, kind and id on that source. */
    public static String buildCacheKey(MediaIdentity identity) {
        return identity.source + ":" + identity.kind + ":" + identity.originalItemId;
    }

    /** Guava's rounding check: UNNECESSARY rounding of a value that needs rounding fails. */
    public static void checkRoundingNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Two packed values (colour models) are the same. */
    public static boolean equalsLong(long first, long second) {
        return first == second;
    }

    /**
     * The list hides the items the user recently viewed: the recommendation rows (a TMDB category
     * named rec_...), which should offer what was not just opened; every other list shows all.
     */
    public static boolean hidesRecentlyViewed(FetchPolicy query) {
        return query.source instanceof TmdbCategory && ((TmdbCategory) query.source).category != null
            && ((TmdbCategory) query.source).category.startsWith("rec_");
    }

    /** The media item a list entry carries (an item, person or folder card), or null for other entries. */
    public static MediaItem getItemData(Object entry) {
        if (entry instanceof LocalItem) return ((LocalItem) entry).item;
        if (entry instanceof PersonItem) return ((PersonItem) entry).item;
        if (entry instanceof ServerItem) return ((ServerItem) entry).item;
        return null;
    }

    /**
     * The key an item is hidden and played by: for a series card that names its current episode,
     * that episode (same source); otherwise the item's own identity.
     */
    public static MediaIdentity toEpisodeKey(MediaItem item) {
        MediaIdentity key = item.identity;
        String episode = item.currentEpisodeId;
        if (key.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.SERIES && episode != null && !episode.trim().isEmpty()) {
            return new MediaIdentity(key.source, episode, com.renvorio.capyplayer.tv.core.model.ContentKind.EPISODE);
        }
        return key;
    }

    /** The entries whose identity is not in excluded, in order; the list itself when nothing is excluded. */
    public static java.util.List<Object> excludeItems(java.util.List<?> entries, java.util.Set<MediaIdentity> excluded) {
        java.util.List<Object> kept = new java.util.ArrayList<>();
        for (Object entry : entries) {
            if (!(entry instanceof TrackSource) || !excluded.contains(((TrackSource) entry).getTrack())) kept.add(entry);
        }
        return kept;
    }

    /** content in a column that scrolls by the target's state, reversed by options (SwitchLambda3 case 18). */
    public static void scrollContainer(ScrollTarget target, ScrollOptions options, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        SettingsRow.column((Modifier2) y10.Q(DefaultModifier.instance, target.state, options.reverse), content, (Composer) composer);
    }

    /**
     * The sort fields a list offers (PagedListUi's sort keys): those the server accepts, in SortBy
     * order; every field while its capabilities are not known yet.
     */
    public static java.util.List<SortBy> buildKeys(FetchPolicy request, ServerCapabilities capabilities) {
        java.util.List<SortBy> keys = new java.util.ArrayList<>();
        for (SortBy sort : SortBy.values()) {
            if (capabilities == null || capabilities.sortFields == null || capabilities.sortFields.contains(sort)) {
                keys.add(sort);
            }
        }
        return keys;
    }
}
