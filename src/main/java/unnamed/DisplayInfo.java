/*
 * Immutable holder of the nine display settings, with a no-argument form for the defaults and a
 * mask-driven copy for changing chosen fields. Equality and hashing cover all nine fields, so two
 * instances built separately compare equal when every value matches. The companion hands out the
 * shared DisplayInfoSerializer, which builds instances through the constructors here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * What library cards and detail pages show, and where detail images and data come from
 * ("resource" or "tmdb"). Exported to backups with each field name in snake case.
 */
public final class DisplayInfo {
    /**
     * Static companion; callers reach the serializer through Companion.serializer().
     */
    public static final Serializers Companion = new Serializers();

    public final boolean hideCoverWatchedBadge;
    public final boolean hideCoverEpisodeCount;
    public final boolean hideCoverRating;
    public final boolean showSeasonCoversInDetail;
    public final boolean showGenresInDetail;
    public final boolean showStillsInDetail;
    public final boolean showCollectionsInDetailRecommendations;
    public final String detailImageSource;
    public final String detailDataSource;

    public DisplayInfo(boolean hideCoverWatchedBadge, boolean hideCoverEpisodeCount, boolean hideCoverRating,
            boolean showSeasonCoversInDetail, boolean showGenresInDetail, boolean showStillsInDetail,
            boolean showCollectionsInDetailRecommendations, String detailImageSource, String detailDataSource) {
        this.hideCoverWatchedBadge = hideCoverWatchedBadge;
        this.hideCoverEpisodeCount = hideCoverEpisodeCount;
        this.hideCoverRating = hideCoverRating;
        this.showSeasonCoversInDetail = showSeasonCoversInDetail;
        this.showGenresInDetail = showGenresInDetail;
        this.showStillsInDetail = showStillsInDetail;
        this.showCollectionsInDetailRecommendations = showCollectionsInDetailRecommendations;
        this.detailImageSource = detailImageSource;
        this.detailDataSource = detailDataSource;
    }

    /** Nothing hidden, everything shown, images and data from the resource. */
    public DisplayInfo() {
        // DisplayInfoSerializer starts decoding from these values and compares against them when
        // encoding, so changing one here changes which stored values get omitted.
        this(false, false, false, true, true, true, true, "resource", "resource");
    }

    /**
     * The copy with the compiled default-arguments mask: a set bit keeps the original's value. The
     * callers pass no argument for bit 5 (showStillsInDetail), which is always kept.
     */
    public static DisplayInfo copy(DisplayInfo original, boolean hideCoverWatchedBadge, boolean hideCoverEpisodeCount,
            boolean hideCoverRating, boolean showSeasonCoversInDetail, boolean showGenresInDetail,
            boolean showCollectionsInDetailRecommendations, String detailImageSource, String detailDataSource, int mask) {
        // Example: mask 510 sets bits 1 through 8, so every field except hideCoverWatchedBadge
        // comes from original and only that first argument is used; mask 0 takes every argument
        // except showStillsInDetail.
        return new DisplayInfo(
                (mask & 1) != 0 ? original.hideCoverWatchedBadge : hideCoverWatchedBadge,
                (mask & 2) != 0 ? original.hideCoverEpisodeCount : hideCoverEpisodeCount,
                (mask & 4) != 0 ? original.hideCoverRating : hideCoverRating,
                (mask & 8) != 0 ? original.showSeasonCoversInDetail : showSeasonCoversInDetail,
                (mask & 16) != 0 ? original.showGenresInDetail : showGenresInDetail,
                original.showStillsInDetail,
                (mask & 64) != 0 ? original.showCollectionsInDetailRecommendations : showCollectionsInDetailRecommendations,
                (mask & 128) != 0 ? original.detailImageSource : detailImageSource,
                (mask & 256) != 0 ? original.detailDataSource : detailDataSource);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayInfo)) {
            return false;
        }
        DisplayInfo that = (DisplayInfo) other;
        // Compares the flags by value and the two source strings with equals, the same fields
        // hashCode mixes in.
        return hideCoverWatchedBadge == that.hideCoverWatchedBadge && hideCoverEpisodeCount == that.hideCoverEpisodeCount
                && hideCoverRating == that.hideCoverRating && showSeasonCoversInDetail == that.showSeasonCoversInDetail
                && showGenresInDetail == that.showGenresInDetail && showStillsInDetail == that.showStillsInDetail
                && showCollectionsInDetailRecommendations == that.showCollectionsInDetailRecommendations
                && detailImageSource.equals(that.detailImageSource) && detailDataSource.equals(that.detailDataSource);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Folds the seven flags in field order as 1 or 0, multiplying by 31 at each step; the
        // defaults give 0, 0, 0, 1, 32, 993 and then 30784 before the strings are added.
        for (boolean flag : new boolean[]{hideCoverWatchedBadge, hideCoverEpisodeCount, hideCoverRating, showSeasonCoversInDetail,
                showGenresInDetail, showStillsInDetail, showCollectionsInDetailRecommendations}) {
            hash = hash * 31 + (flag ? 1 : 0);
        }
        // The two source strings are mixed in last, the image source before the data source.
        return (hash * 31 + detailImageSource.hashCode()) * 31 + detailDataSource.hashCode();
    }

    /**
     * Companion type; serializer() returns the same shared instance on every call.
     */
    public static final class Serializers {
        public KSerializer serializer() {
            return DisplayInfoSerializer.INSTANCE;
        }
    }
}
