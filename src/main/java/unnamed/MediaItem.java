/*
 * Holds one media entry as an immutable record of 59 public final instance fields, together with
 * the kotlinx.serialization wiring, constructors, copying and value semantics for it. Deserialized
 * data enters through the constructor that takes two presence masks: it requires identity and
 * title and gives every other absent field a default. Code builds instances through the defaults
 * constructor or the primary constructor, and the defaults constructor forwards to the primary
 * one, which null-checks the non-null properties. copy$default reads an existing item and, bit by
 * bit, keeps each value or takes a new argument, then builds the result through that same primary
 * constructor. equals, hashCode and toString each walk the fields in declaration order, and the
 * typeSerializers slots follow that order too.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyThreadSafetyMode;

@Sourced
public final class MediaItem {
    /**
     * Field 0, flagged by bit 1 of the first mask. Deserialization requires it, and hashCode calls
     * its hashCode() with no null guard.
     */
    public final MediaIdentity identity;
    /**
     * Field 1, first-mask bit 2. It is the second required field, and the primary constructor
     * rejects null.
     */
    public final String title;
    /**
     * posterUrl, backdropUrl and thumbUrl (fields 2 to 4) become null when absent from
     * deserialized input.
     */
    public final String posterUrl;
    public final String backdropUrl;
    public final String thumbUrl;
    /**
     * Raw List typed at runtime only by its serializer: typeSerializers slot 5 writes its elements
     * as strings. It takes oy1.k when absent, and the primary constructor rejects null.
     */
    public final List backdropUrls;
    /**
     * Slot 6 serializes these elements with MediaArtworkSerializer. Like every list field, it
     * takes oy1.k when absent.
     */
    public final List artworks;
    public final String episodeBackdropUrl;
    public final String logoUrl;
    public final String year;
    public final String releaseDate;
    /**
     * Becomes 0L rather than null when first-mask bit 2048 is cleared. equals compares it with ==,
     * and hashCode folds it through Hashing.hashCombineLong.
     */
    public final long durationMs;
    /**
     * This is the only list field declared with an element type. Its serializer slot, 12, uses
     * GenreSerializer.
     */
    public final List<Genre> genres;
    public final Double rating;
    public final String description;
    /**
     * Becomes 0L when first-mask bit 32768 is cleared, so a missing position and a position of
     * zero look the same.
     */
    public final long positionMs;
    public final Integer seasonCount;
    public final Integer episodeCount;
    /**
     * childCount has no parameter in copy$default, so a copy always keeps the original count.
     */
    public final Integer childCount;
    /**
     * Slot 19 serializes these elements with SeasonSerializer.
     */
    public final List seasons;
    public final String seriesId;
    public final String seriesName;
    public final String seasonId;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String currentEpisodeName;
    public final String currentEpisodeId;
    /**
     * Never null through the primary constructor, which checks it. An absent value in deserialized
     * input gets a fresh ExternalIds instead.
     */
    public final ExternalIds externalIds;
    public final String originalTitle;
    public final String tagline;
    /**
     * countries and languages are fields 30 and 31, the last two bits of the first mask.
     * copy$default always carries them over unchanged.
     */
    public final List countries;
    public final List languages;
    /**
     * studios is field 32, bit 0 of the second mask. From here on, bit n of the second mask stands
     * for field 32 + n.
     */
    public final List studios;
    public final List distributors;
    public final String contentRating;
    public final List awards;
    /**
     * budget and revenue are nullable Longs that copy$default always carries over.
     */
    public final Long budget;
    public final Long revenue;
    public final Ratings ratings;
    public final List credits;
    public final List tags;
    public final String collectionId;
    /**
     * The only non-list field with a serializer slot: slot 42 takes
     * CacheEntry.Companion.serializer().
     */
    public final CacheEntry collectionSource;
    /**
     * Slot 43 serializes these elements with MediaVersionSerializer, and slot 44 serializes
     * chapters with Chapter2Serializer.
     */
    public final List mediaSources;
    public final List chapters;
    /**
     * Null when absent. copy$default takes it from the source item and has no parameter for it.
     */
    public final WatchHistory watchHistory;
    /**
     * Defaults to a fresh UserData(null, false, false, 31) rather than null, because hashCode
     * calls userData.hashCode() directly.
     */
    public final UserData userData;
    public final String libraryId;
    public final String serverType;
    public final String nextEpisodeAirDate;
    public final String nextEpisodeTitle;
    public final Integer nextEpisodeSeasonNumber;
    public final Integer nextEpisodeNumber;
    /**
     * Defaults to a JsonObject built around py1.k. hashCode folds it in as a map.
     */
    public final JsonObject extra;
    public final List networks;
    public final String continueWatchingBackdropUrl;
    public final String seriesPosterUrl;
    public final WidgetItemInfo widget;
    /**
     * posterIsEpisodeStill is field 58, second-mask bit 26 (67108864). It is false when absent and
     * is the last value folded into hashCode.
     */
    public final boolean posterIsEpisodeStill;
    /**
     * Created once when the class is initialised, and shared by every caller.
     */
    public static final MediaItemCompanion Companion = new MediaItemCompanion();
    // Lazily created serializers, one slot per field; null where the field needs none
    public static final na3[] typeSerializers;

    static {
        // This lambda serves slot 5 only. The other string-list slots (30 to 33, 35 and 40) each
        // build their own lambda with the same body.
        Function0 first = () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        // The same mode value is passed to every nn0.z call in the array below.
        LazyThreadSafetyMode mode = wd3.PUBLICATION;
        // The array has 59 slots, one per instance field in declaration order, and the non-null
        // slots match the list fields plus collectionSource. For example, slot 5 is backdropUrls,
        // 12 is genres, 19 is seasons, 39 is credits, 42 is collectionSource, 43 is mediaSources,
        // 44 is chapters and 54 is networks. Fields such as identity, title and userData sit in
        // null slots.
        typeSerializers = new na3[]{null, null, null, null, null, nn0.z(mode, first), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(MediaArtworkSerializer.INSTANCE)), null, null, null, null, null, nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(GenreSerializer.INSTANCE)), null, null, null, null, null, null, nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(SeasonSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null, null, nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, null, null, nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(CreditSerializer.INSTANCE)), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, nn0.z(mode, () -> CacheEntry.Companion.serializer()), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(MediaVersionSerializer.INSTANCE)), nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(Chapter2Serializer.INSTANCE)), null, null, null, null, null, null, null, null, null, nn0.z(mode, () -> BuiltinSerializersKt.ListSerializer(MediaNetworkSerializer.INSTANCE)), null, null, null, null};
    }

    /**
     * Deserialization entry point. Bit n of i marks field n as present for fields 0 to 31, and bit
     * n of i2 marks field 32 + n. A set bit stores the matching argument as given. A cleared bit
     * ignores the argument and stores that field's default: null, 0L, false, oy1.k, or a fresh
     * ExternalIds, UserData or JsonObject.
     */
    public MediaItem(int i, int i2, MediaIdentity mediaIdentity, String str, String str2, String str3, String str4, List list, List list2, String str5, String str6, String str7, String str8, long j, List list3, Double d, String str9, long j2, Integer num, Integer num2, Integer num3, List list4, String str10, String str11, String str12, Integer num4, Integer num5, String str13, String str14, ExternalIds externalIds, String str15, String str16, List list5, List list6, List list7, List list8, String str17, List list9, Long l, Long l2, Ratings mediaRatings, List list10, List list11, String str18, CacheEntry cacheEntry, List list12, List list13, WatchHistory watchHistory, UserData userData, String str19, String str20, String str21, String str22, Integer num6, Integer num7, JsonObject extraObject, List list14, String str23, String str24, WidgetItemInfo widgetItemInfo, boolean z) {
        JsonObject extraObject2;
        // Bits 0 and 1 (identity and title) must both be set. With i = 1, 1 & 3 = 1, so the check
        // fails. With i = 7, the result is 3, so the check passes, and bit 4 also marks posterUrl
        // as present.
        if ((i & 3) != 3) {
            // The kotlinx helper throws a MissingFieldException. It builds the exception by
            // comparing the seen masks {i, i2} against the required masks {3, 0} and the
            // descriptor, so construction never completes for such input.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{i, i2}, new int[]{3, 0}, MediaItemSerializer.INSTANCE.getDescriptor());
            // Not reached once the helper throws. It closes the branch for the compiler, which
            // cannot tell from the helper's signature that the helper never returns.
            throw null;
        }
        this.identity = mediaIdentity;
        this.title = str;
        // Every optional field below follows this pattern. Here, a cleared bit 4 leaves posterUrl
        // null whatever str2 holds.
        if ((i & 4) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = str2;
        }
        if ((i & 8) == 0) {
            this.backdropUrl = null;
        } else {
            this.backdropUrl = str3;
        }
        if ((i & 16) == 0) {
            this.thumbUrl = null;
        } else {
            this.thumbUrl = str4;
        }
        if ((i & 32) == 0) {
            // Each absent list field receives the same static oy1.k reference, so all such
            // instances share one object.
            this.backdropUrls = oy1.k;
        } else {
            this.backdropUrls = list;
        }
        if ((i & 64) == 0) {
            this.artworks = oy1.k;
        } else {
            this.artworks = list2;
        }
        if ((i & 128) == 0) {
            this.episodeBackdropUrl = null;
        } else {
            this.episodeBackdropUrl = str5;
        }
        if ((i & 256) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = str6;
        }
        if ((i & 512) == 0) {
            this.year = null;
        } else {
            this.year = str7;
        }
        if ((i & 1024) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = str8;
        }
        if ((i & 2048) == 0) {
            // durationMs is stored as 0L rather than a missing marker, so callers cannot tell
            // "absent" from zero.
            this.durationMs = 0L;
        } else {
            this.durationMs = j;
        }
        if ((i & 4096) == 0) {
            this.genres = oy1.k;
        } else {
            this.genres = list3;
        }
        if ((i & 8192) == 0) {
            this.rating = null;
        } else {
            this.rating = d;
        }
        if ((i & 16384) == 0) {
            this.description = null;
        } else {
            this.description = str9;
        }
        // The same test in ternary form. For i = 3 | 32768 = 32771, the bit is set and j2 is kept.
        this.positionMs = (32768 & i) == 0 ? 0L : j2;
        if ((65536 & i) == 0) {
            this.seasonCount = null;
        } else {
            this.seasonCount = num;
        }
        if ((131072 & i) == 0) {
            this.episodeCount = null;
        } else {
            this.episodeCount = num2;
        }
        if ((262144 & i) == 0) {
            this.childCount = null;
        } else {
            this.childCount = num3;
        }
        if ((524288 & i) == 0) {
            this.seasons = oy1.k;
        } else {
            this.seasons = list4;
        }
        if ((1048576 & i) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = str10;
        }
        if ((2097152 & i) == 0) {
            this.seriesName = null;
        } else {
            this.seriesName = str11;
        }
        if ((4194304 & i) == 0) {
            this.seasonId = null;
        } else {
            this.seasonId = str12;
        }
        if ((8388608 & i) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = num4;
        }
        if ((16777216 & i) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = num5;
        }
        if ((33554432 & i) == 0) {
            this.currentEpisodeName = null;
        } else {
            this.currentEpisodeName = str13;
        }
        if ((67108864 & i) == 0) {
            this.currentEpisodeId = null;
        } else {
            this.currentEpisodeId = str14;
        }
        // The 15 is the last constructor argument of the default ExternalIds. The default is built
        // fresh per instance, so two items never share it.
        this.externalIds = (134217728 & i) == 0 ? new ExternalIds(null, null, null, 15) : externalIds;
        if ((268435456 & i) == 0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = str15;
        }
        if ((536870912 & i) == 0) {
            this.tagline = null;
        } else {
            this.tagline = str16;
        }
        if ((1073741824 & i) == 0) {
            this.countries = oy1.k;
        } else {
            this.countries = list5;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit, which marks field 31 (languages). Fields 32
        // to 58 are read from i2.
        if ((i & Integer.MIN_VALUE) == 0) {
            this.languages = oy1.k;
        } else {
            this.languages = list6;
        }
        // Bit 0 of i2 is field 32 (studios). Every later field uses bit (index − 32).
        if ((i2 & 1) == 0) {
            this.studios = oy1.k;
        } else {
            this.studios = list7;
        }
        if ((i2 & 2) == 0) {
            this.distributors = oy1.k;
        } else {
            this.distributors = list8;
        }
        if ((i2 & 4) == 0) {
            this.contentRating = null;
        } else {
            this.contentRating = str17;
        }
        if ((i2 & 8) == 0) {
            this.awards = oy1.k;
        } else {
            this.awards = list9;
        }
        if ((i2 & 16) == 0) {
            this.budget = null;
        } else {
            this.budget = l;
        }
        if ((i2 & 32) == 0) {
            this.revenue = null;
        } else {
            this.revenue = l2;
        }
        if ((i2 & 64) == 0) {
            this.ratings = null;
        } else {
            this.ratings = mediaRatings;
        }
        if ((i2 & 128) == 0) {
            this.credits = oy1.k;
        } else {
            this.credits = list10;
        }
        if ((i2 & 256) == 0) {
            this.tags = oy1.k;
        } else {
            this.tags = list11;
        }
        if ((i2 & 512) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = str18;
        }
        if ((i2 & 1024) == 0) {
            this.collectionSource = null;
        } else {
            this.collectionSource = cacheEntry;
        }
        if ((i2 & 2048) == 0) {
            this.mediaSources = oy1.k;
        } else {
            this.mediaSources = list12;
        }
        if ((i2 & 4096) == 0) {
            this.chapters = oy1.k;
        } else {
            this.chapters = list13;
        }
        if ((i2 & 8192) == 0) {
            this.watchHistory = null;
        } else {
            this.watchHistory = watchHistory;
        }
        // Unlike the list defaults, this creates a new UserData for each deserialized item.
        this.userData = (i2 & 16384) == 0 ? new UserData(null, false, false, 31) : userData;
        if ((i2 & 32768) == 0) {
            this.libraryId = null;
        } else {
            this.libraryId = str19;
        }
        if ((i2 & 65536) == 0) {
            this.serverType = null;
        } else {
            this.serverType = str20;
        }
        if ((i2 & 131072) == 0) {
            this.nextEpisodeAirDate = null;
        } else {
            this.nextEpisodeAirDate = str21;
        }
        if ((i2 & 262144) == 0) {
            this.nextEpisodeTitle = null;
        } else {
            this.nextEpisodeTitle = str22;
        }
        if ((i2 & 524288) == 0) {
            this.nextEpisodeSeasonNumber = null;
        } else {
            this.nextEpisodeSeasonNumber = num6;
        }
        if ((i2 & 1048576) == 0) {
            this.nextEpisodeNumber = null;
        } else {
            this.nextEpisodeNumber = num7;
        }
        if ((i2 & 2097152) == 0) {
            // An absent extra becomes a new JsonObject around py1.k, so extra is never null on this path,
            // which hashCode relies on.
            extraObject2 = new JsonObject(py1.k);
        } else {
            extraObject2 = extraObject;
        }
        // The local lets both branches fill the single final field through one assignment.
        this.extra = extraObject2;
        if ((i2 & 4194304) == 0) {
            this.networks = oy1.k;
        } else {
            this.networks = list14;
        }
        if ((i2 & 8388608) == 0) {
            this.continueWatchingBackdropUrl = null;
        } else {
            this.continueWatchingBackdropUrl = str23;
        }
        if ((i2 & 16777216) == 0) {
            this.seriesPosterUrl = null;
        } else {
            this.seriesPosterUrl = str24;
        }
        if ((i2 & 33554432) == 0) {
            this.widget = null;
        } else {
            this.widget = widgetItemInfo;
        }
        // This is the last flag, bit 26 of i2. Bits 27 to 31 of i2 belong to no field.
        if ((i2 & 67108864) == 0) {
            this.posterIsEpisodeStill = false;
        } else {
            this.posterIsEpisodeStill = z;
        }
    }

    /**
     * Defaults constructor. Here a set bit means "use the default", the reverse of the
     * deserialization masks, where a set bit means "present". With i = 4 and i2 = 0, posterUrl
     * becomes null whatever str2 holds, and the other arguments pass through. Bits 0 and 1 of i
     * are never read. The forwarded call runs the primary constructor's null checks.
     */
    public MediaItem(MediaIdentity mediaIdentity, String str, String str2, String str3, String str4, List list, List artworks, String str5, String str6, String str7, String str8, long j, List arrayList2, Double d, String str9, long j2, Integer num, Integer num2, Integer num3, List list2, String str10, String str11, String str12, Integer num4, Integer num5, String str13, String str14, ExternalIds externalIds, String str15, String str16, List arrayList3, List arrayList4, List list3, String str17, Long l, Long l2, Ratings mediaRatings, List arrayList5, List list4, String str18, CacheEntry cacheEntry, List list5, List arrayList6, WatchHistory watchHistory, UserData userData, String str19, String str20, String str21, String str22, Integer num6, Integer num7, JsonObject extraObject, List arrayList7, String str23, String str24, WidgetItemInfo widgetItemInfo, boolean z, int i, int i2) {
        // Identity and title have no mask bit and are always passed through. The other defaults
        // here (null, 0L, false, oy1.k, new ExternalIds, new UserData, new JsonObject) mirror the
        // absent-field values of the deserialization constructor.
        this(mediaIdentity, str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? oy1.k : list, (i & 64) != 0 ? oy1.k : artworks, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? null : str6, (i & 512) != 0 ? null : str7, (i & 1024) != 0 ? null : str8, (i & 2048) != 0 ? 0L : j, (i & 4096) != 0 ? oy1.k : arrayList2, (i & 8192) != 0 ? null : d, (i & 16384) != 0 ? null : str9, (i & 32768) != 0 ? 0L : j2, (i & 65536) != 0 ? null : num, (i & 131072) != 0 ? null : num2, (i & 262144) != 0 ? null : num3, (i & 524288) != 0 ? oy1.k : list2, (i & 1048576) != 0 ? null : str10, (i & 2097152) != 0 ? null : str11, (i & 4194304) != 0 ? null : str12, (i & 8388608) != 0 ? null : num4, (i & 16777216) != 0 ? null : num5, (i & 33554432) != 0 ? null : str13, (i & 67108864) != 0 ? null : str14, (i & 134217728) != 0 ? new ExternalIds(null, null, null, 15) : externalIds, (268435456 & i) != 0 ? null : str15, (i & 536870912) != 0 ? null : str16, (i & 1073741824) != 0 ? oy1.k : arrayList3, (i & Integer.MIN_VALUE) != 0 ? oy1.k : arrayList4, (i2 & 1) != 0 ? oy1.k : list3, oy1.k, (i2 & 4) != 0 ? null : str17, oy1.k, (i2 & 16) != 0 ? null : l, (i2 & 32) != 0 ? null : l2, (i2 & 64) != 0 ? null : mediaRatings, (i2 & 128) != 0 ? oy1.k : arrayList5, (i2 & 256) != 0 ? oy1.k : list4, (i2 & 512) != 0 ? null : str18, (i2 & 1024) != 0 ? null : cacheEntry, (i2 & 2048) != 0 ? oy1.k : list5, (i2 & 4096) != 0 ? oy1.k : arrayList6, (i2 & 8192) != 0 ? null : watchHistory, (i2 & 16384) != 0 ? new UserData(null, false, false, 31) : userData, (i2 & 32768) != 0 ? null : str19, (i2 & 65536) != 0 ? null : str20, (i2 & 131072) != 0 ? null : str21, (i2 & 262144) != 0 ? null : str22, (i2 & 524288) != 0 ? null : num6, (i2 & 1048576) != 0 ? null : num7, (i2 & 2097152) != 0 ? new JsonObject(py1.k) : extraObject, (i2 & 4194304) != 0 ? oy1.k : arrayList7, (i2 & 8388608) != 0 ? null : str23, (i2 & 16777216) != 0 ? null : str24, (i2 & 33554432) != 0 ? null : widgetItemInfo, (i2 & 67108864) != 0 ? false : z);
    }

    /**
     * Primary constructor; the other two constructors do not call each other. It stores each
     * argument exactly as passed, assigning list and object references without copying them.
     * Nullable arguments that are null stay null, with no defaulting.
     */
    public MediaItem(MediaIdentity identity, String title, String str, String str2, String str3, List backdropUrls, List artworks, String str4, String str5, String str6, String str7, long j, List genres, Double d, String str8, long j2, Integer num, Integer num2, Integer num3, List seasons, String str9, String str10, String str11, Integer num4, Integer num5, String str12, String str13, ExternalIds externalIds, String str14, String str15, List countries, List languages, List studios, List distributors, String str16, List awards, Long l, Long l2, Ratings mediaRatings, List credits, List tags, String str17, CacheEntry cacheEntry, List mediaSources, List chapters, WatchHistory watchHistory, UserData userData, String str18, String str19, String str20, String str21, Integer num6, Integer num7, JsonObject extra, List networks, String str22, String str23, WidgetItemInfo widgetItemInfo, boolean z) {
        // null checks on the non-null properties
        title.getClass();
        // getClass() is called here only for the NullPointerException it throws on null. So a null
        // list or object argument fails before any field is assigned.
        backdropUrls.getClass();
        artworks.getClass();
        genres.getClass();
        seasons.getClass();
        externalIds.getClass();
        countries.getClass();
        languages.getClass();
        studios.getClass();
        credits.getClass();
        tags.getClass();
        mediaSources.getClass();
        chapters.getClass();
        userData.getClass();
        extra.getClass();
        networks.getClass();
        // Assignment follows field declaration order, matching the order equals, hashCode and
        // toString use.
        this.identity = identity;
        this.title = title;
        this.posterUrl = str;
        this.backdropUrl = str2;
        this.thumbUrl = str3;
        this.backdropUrls = backdropUrls;
        this.artworks = artworks;
        this.episodeBackdropUrl = str4;
        this.logoUrl = str5;
        this.year = str6;
        this.releaseDate = str7;
        this.durationMs = j;
        this.genres = genres;
        this.rating = d;
        this.description = str8;
        this.positionMs = j2;
        this.seasonCount = num;
        this.episodeCount = num2;
        this.childCount = num3;
        this.seasons = seasons;
        this.seriesId = str9;
        this.seriesName = str10;
        this.seasonId = str11;
        this.seasonNumber = num4;
        this.episodeNumber = num5;
        this.currentEpisodeName = str12;
        this.currentEpisodeId = str13;
        this.externalIds = externalIds;
        this.originalTitle = str14;
        this.tagline = str15;
        this.countries = countries;
        this.languages = languages;
        this.studios = studios;
        this.distributors = distributors;
        this.contentRating = str16;
        this.awards = awards;
        this.budget = l;
        this.revenue = l2;
        this.ratings = mediaRatings;
        this.credits = credits;
        this.tags = tags;
        this.collectionId = str17;
        this.collectionSource = cacheEntry;
        this.mediaSources = mediaSources;
        this.chapters = chapters;
        this.watchHistory = watchHistory;
        this.userData = userData;
        this.libraryId = str18;
        this.serverType = str19;
        this.nextEpisodeAirDate = str20;
        this.nextEpisodeTitle = str21;
        this.nextEpisodeSeasonNumber = num6;
        this.nextEpisodeNumber = num7;
        this.extra = extra;
        this.networks = networks;
        this.continueWatchingBackdropUrl = str22;
        this.seriesPosterUrl = str23;
        this.widget = widgetItemInfo;
        this.posterIsEpisodeStill = z;
    }

    /**
     * Builds an altered copy. For each field that has a parameter, a set bit keeps mediaItem's
     * value and a cleared bit takes the argument, using the same bit numbering as the
     * deserialization masks. With every bit of i and i2 set except bit 4 of i, the result matches
     * mediaItem except that posterUrl becomes str2. Fields with no parameter, such as childCount,
     * networks or posterIsEpisodeStill, are always carried over.
     */
    public static MediaItem copy$default(MediaItem mediaItem, MediaIdentity mediaIdentity, String str, String str2, String str3, String str4, List list, List list2, String str5, String str6, String str7, String str8, long j, List list3, Double d, String str9, long j2, Integer num, Integer num2, List list4, String str10, String str11, String str12, Integer num3, Integer num4, String str13, String str14, ExternalIds externalIds, String str15, String str16, String str17, Ratings mediaRatings, List list5, List list6, String str18, CacheEntry cacheEntry, List list7, List list8, UserData userData, String str19, String str20, Integer num5, Integer num6, JsonObject extraObject, WidgetItemInfo widgetItemInfo, int i, int i2) {
        MediaIdentity mediaIdentity2 = (i & 1) != 0 ? mediaItem.identity : mediaIdentity;
        String title = (i & 2) != 0 ? mediaItem.title : str;
        String str21 = (i & 4) != 0 ? mediaItem.posterUrl : str2;
        String str22 = (i & 8) != 0 ? mediaItem.backdropUrl : str3;
        String str23 = (i & 16) != 0 ? mediaItem.thumbUrl : str4;
        List backdropUrls = (i & 32) != 0 ? mediaItem.backdropUrls : list;
        List artworks = (i & 64) != 0 ? mediaItem.artworks : list2;
        String str24 = (i & 128) != 0 ? mediaItem.episodeBackdropUrl : str5;
        String str25 = (i & 256) != 0 ? mediaItem.logoUrl : str6;
        String str26 = (i & 512) != 0 ? mediaItem.year : str7;
        String str27 = (i & 1024) != 0 ? mediaItem.releaseDate : str8;
        long j3 = (i & 2048) != 0 ? mediaItem.durationMs : j;
        List genres = (i & 4096) != 0 ? mediaItem.genres : list3;
        Double d2 = (i & 8192) != 0 ? mediaItem.rating : d;
        String str28 = (i & 16384) != 0 ? mediaItem.description : str9;
        long j4 = (i & 32768) != 0 ? mediaItem.positionMs : j2;
        Integer num7 = (i & 65536) != 0 ? mediaItem.seasonCount : num;
        Integer num8 = (i & 131072) != 0 ? mediaItem.episodeCount : num2;
        // There is no parameter for childCount, so bit 262144 of i is never consulted.
        Integer num9 = mediaItem.childCount;
        List seasons = (i & 524288) != 0 ? mediaItem.seasons : list4;
        String str30 = (i & 1048576) != 0 ? mediaItem.seriesId : str10;
        String str31 = (i & 2097152) != 0 ? mediaItem.seriesName : str11;
        String str32 = (i & 4194304) != 0 ? mediaItem.seasonId : str12;
        // Parameter names drift from field order after childCount: num3 feeds seasonNumber and
        // num4 feeds episodeNumber.
        Integer num10 = (i & 8388608) != 0 ? mediaItem.seasonNumber : num3;
        Integer num11 = (i & 16777216) != 0 ? mediaItem.episodeNumber : num4;
        String str33 = (i & 33554432) != 0 ? mediaItem.currentEpisodeName : str13;
        String str34 = (i & 67108864) != 0 ? mediaItem.currentEpisodeId : str14;
        ExternalIds externalIds2 = (i & 134217728) != 0 ? mediaItem.externalIds : externalIds;
        String str35 = (i & 268435456) != 0 ? mediaItem.originalTitle : str15;
        String str36 = (536870912 & i) != 0 ? mediaItem.tagline : str16;
        // countries, languages, studios, distributors, awards, budget and revenue are carried
        // over. So bits 30 and 31 of i and bits 0, 1, 3, 4 and 5 of i2 have no effect.
        List countries = mediaItem.countries;
        List languages = mediaItem.languages;
        List studios = mediaItem.studios;
        List distributors = mediaItem.distributors;
        String str37 = (i2 & 4) != 0 ? mediaItem.contentRating : str17;
        List awards = mediaItem.awards;
        Long l3 = mediaItem.budget;
        Long l4 = mediaItem.revenue;
        Ratings mediaRatings2 = (i2 & 64) != 0 ? mediaItem.ratings : mediaRatings;
        List credits = (i2 & 128) != 0 ? mediaItem.credits : list5;
        List tags = (i2 & 256) != 0 ? mediaItem.tags : list6;
        String str38 = (i2 & 512) != 0 ? mediaItem.collectionId : str18;
        CacheEntry cacheEntry2 = (i2 & 1024) != 0 ? mediaItem.collectionSource : cacheEntry;
        List mediaSources = (i2 & 2048) != 0 ? mediaItem.mediaSources : list7;
        List chapters = (i2 & 4096) != 0 ? mediaItem.chapters : list8;
        // watchHistory, libraryId, serverType, networks, continueWatchingBackdropUrl,
        // seriesPosterUrl and posterIsEpisodeStill come straight from mediaItem whatever the mask
        // says.
        WatchHistory watchHistory = mediaItem.watchHistory;
        UserData userData2 = (i2 & 16384) != 0 ? mediaItem.userData : userData;
        String str39 = mediaItem.libraryId;
        String str40 = mediaItem.serverType;
        String str41 = (i2 & 131072) != 0 ? mediaItem.nextEpisodeAirDate : str19;
        String str42 = (i2 & 262144) != 0 ? mediaItem.nextEpisodeTitle : str20;
        Integer num12 = (i2 & 524288) != 0 ? mediaItem.nextEpisodeSeasonNumber : num5;
        Integer num13 = (i2 & 1048576) != 0 ? mediaItem.nextEpisodeNumber : num6;
        JsonObject extra = (i2 & 2097152) != 0 ? mediaItem.extra : extraObject;
        List networks = mediaItem.networks;
        String str43 = mediaItem.continueWatchingBackdropUrl;
        String seriesPosterUrl = mediaItem.seriesPosterUrl;
        WidgetItemInfo widget = (i2 & 33554432) != 0 ? mediaItem.widget : widgetItemInfo;
        boolean z = mediaItem.posterIsEpisodeStill;
        // null checks on the non-null properties
        mediaItem.getClass();
        // A null argument chosen for a non-null field, for example list5 with i2 bit 128 cleared,
        // throws a NullPointerException here before any object is built.
        mediaIdentity2.getClass();
        title.getClass();
        backdropUrls.getClass();
        artworks.getClass();
        genres.getClass();
        seasons.getClass();
        externalIds2.getClass();
        countries.getClass();
        languages.getClass();
        studios.getClass();
        distributors.getClass();
        awards.getClass();
        credits.getClass();
        tags.getClass();
        mediaSources.getClass();
        chapters.getClass();
        userData2.getClass();
        extra.getClass();
        networks.getClass();
        // Unchanged lists and objects are passed by reference, so the copy and mediaItem share
        // those instances.
        return new MediaItem(mediaIdentity2, title, str21, str22, str23, backdropUrls, artworks, str24, str25, str26, str27, j3, genres, d2, str28, j4, num7, num8, num9, seasons, str30, str31, str32, num10, num11, str33, str34, externalIds2, str35, str36, countries, languages, studios, distributors, str37, awards, l3, l4, mediaRatings2, credits, tags, str38, cacheEntry2, mediaSources, chapters, watchHistory, userData2, str39, str40, str41, str42, num12, num13, extra, networks, str43, seriesPosterUrl, widget, z);
    }

    /**
     * Simple accessors that return the public fields of the same name.
     */
    public final MediaIdentity getIdentity() {
        return this.identity;
    }

    public final List getMediaSources() {
        return this.mediaSources;
    }

    public final String getNextEpisodeAirDate() {
        return this.nextEpisodeAirDate;
    }

    /**
     * Returns 0 when deserialized input had no position.
     */
    public final long getPositionMs() {
        return this.positionMs;
    }

    /**
     * Value equality across all 59 fields in declaration order. The && chain stops at the first
     * difference, so cheap early fields decide most mismatches.
     */
    public final boolean equals(Object other) {
        // An identical reference returns true without walking the fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) other;
        // The two long fields and the final boolean compare with ==, and every other field goes
        // through StringUtils3.nullSafeEquals. Any field added here must also enter hashCode, or
        // equal items could hash differently.
        return StringUtils3.nullSafeEquals(this.identity, mediaItem.identity) && StringUtils3.nullSafeEquals(this.title, mediaItem.title) && StringUtils3.nullSafeEquals(this.posterUrl, mediaItem.posterUrl) && StringUtils3.nullSafeEquals(this.backdropUrl, mediaItem.backdropUrl) && StringUtils3.nullSafeEquals(this.thumbUrl, mediaItem.thumbUrl) && StringUtils3.nullSafeEquals(this.backdropUrls, mediaItem.backdropUrls) && StringUtils3.nullSafeEquals(this.artworks, mediaItem.artworks) && StringUtils3.nullSafeEquals(this.episodeBackdropUrl, mediaItem.episodeBackdropUrl) && StringUtils3.nullSafeEquals(this.logoUrl, mediaItem.logoUrl) && StringUtils3.nullSafeEquals(this.year, mediaItem.year) && StringUtils3.nullSafeEquals(this.releaseDate, mediaItem.releaseDate) && this.durationMs == mediaItem.durationMs && StringUtils3.nullSafeEquals(this.genres, mediaItem.genres) && StringUtils3.nullSafeEquals(this.rating, mediaItem.rating) && StringUtils3.nullSafeEquals(this.description, mediaItem.description) && this.positionMs == mediaItem.positionMs && StringUtils3.nullSafeEquals(this.seasonCount, mediaItem.seasonCount) && StringUtils3.nullSafeEquals(this.episodeCount, mediaItem.episodeCount) && StringUtils3.nullSafeEquals(this.childCount, mediaItem.childCount) && StringUtils3.nullSafeEquals(this.seasons, mediaItem.seasons) && StringUtils3.nullSafeEquals(this.seriesId, mediaItem.seriesId) && StringUtils3.nullSafeEquals(this.seriesName, mediaItem.seriesName) && StringUtils3.nullSafeEquals(this.seasonId, mediaItem.seasonId) && StringUtils3.nullSafeEquals(this.seasonNumber, mediaItem.seasonNumber) && StringUtils3.nullSafeEquals(this.episodeNumber, mediaItem.episodeNumber) && StringUtils3.nullSafeEquals(this.currentEpisodeName, mediaItem.currentEpisodeName) && StringUtils3.nullSafeEquals(this.currentEpisodeId, mediaItem.currentEpisodeId) && StringUtils3.nullSafeEquals(this.externalIds, mediaItem.externalIds) && StringUtils3.nullSafeEquals(this.originalTitle, mediaItem.originalTitle) && StringUtils3.nullSafeEquals(this.tagline, mediaItem.tagline) && StringUtils3.nullSafeEquals(this.countries, mediaItem.countries) && StringUtils3.nullSafeEquals(this.languages, mediaItem.languages) && StringUtils3.nullSafeEquals(this.studios, mediaItem.studios) && StringUtils3.nullSafeEquals(this.distributors, mediaItem.distributors) && StringUtils3.nullSafeEquals(this.contentRating, mediaItem.contentRating) && StringUtils3.nullSafeEquals(this.awards, mediaItem.awards) && StringUtils3.nullSafeEquals(this.budget, mediaItem.budget) && StringUtils3.nullSafeEquals(this.revenue, mediaItem.revenue) && StringUtils3.nullSafeEquals(this.ratings, mediaItem.ratings) && StringUtils3.nullSafeEquals(this.credits, mediaItem.credits) && StringUtils3.nullSafeEquals(this.tags, mediaItem.tags) && StringUtils3.nullSafeEquals(this.collectionId, mediaItem.collectionId) && StringUtils3.nullSafeEquals(this.collectionSource, mediaItem.collectionSource) && StringUtils3.nullSafeEquals(this.mediaSources, mediaItem.mediaSources) && StringUtils3.nullSafeEquals(this.chapters, mediaItem.chapters) && StringUtils3.nullSafeEquals(this.watchHistory, mediaItem.watchHistory) && StringUtils3.nullSafeEquals(this.userData, mediaItem.userData) && StringUtils3.nullSafeEquals(this.libraryId, mediaItem.libraryId) && StringUtils3.nullSafeEquals(this.serverType, mediaItem.serverType) && StringUtils3.nullSafeEquals(this.nextEpisodeAirDate, mediaItem.nextEpisodeAirDate) && StringUtils3.nullSafeEquals(this.nextEpisodeTitle, mediaItem.nextEpisodeTitle) && StringUtils3.nullSafeEquals(this.nextEpisodeSeasonNumber, mediaItem.nextEpisodeSeasonNumber) && StringUtils3.nullSafeEquals(this.nextEpisodeNumber, mediaItem.nextEpisodeNumber) && StringUtils3.nullSafeEquals(this.extra, mediaItem.extra) && StringUtils3.nullSafeEquals(this.networks, mediaItem.networks) && StringUtils3.nullSafeEquals(this.continueWatchingBackdropUrl, mediaItem.continueWatchingBackdropUrl) && StringUtils3.nullSafeEquals(this.seriesPosterUrl, mediaItem.seriesPosterUrl) && StringUtils3.nullSafeEquals(this.widget, mediaItem.widget) && this.posterIsEpisodeStill == mediaItem.posterIsEpisodeStill;
    }

    public final WidgetItemInfo getWidget() {
        return this.widget;
    }

    /**
     * Combines the fields in the same order as equals, using 31 as the multiplier. Most steps
     * compute (result + fieldHash) * 31, a null nullable field contributes 0, and the final flag
     * is added without a further multiply. Overflow wraps silently under Java int arithmetic.
     */
    public final int hashCode() {
        // identity is hashed with no null guard. If its hash is 2, result starts at 62.
        int result = this.identity.hashCode() * 31;
        // Each helper call takes the field, the running result and 31, and returns the next
        // running result.
        result = Concat.hashCombineString(this.title, result, 31);
        // Continuing the example, a null posterUrl adds 0, giving (62 + 0) * 31 = 1922.
        result = (result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        result = (result + (this.backdropUrl == null ? 0 : this.backdropUrl.hashCode())) * 31;
        result = (result + (this.thumbUrl == null ? 0 : this.thumbUrl.hashCode())) * 31;
        result = Concat.hashCombineList(this.backdropUrls, result, 31);
        result = Concat.hashCombineList(this.artworks, result, 31);
        result = (result + (this.episodeBackdropUrl == null ? 0 : this.episodeBackdropUrl.hashCode())) * 31;
        result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        // The two long fields go through Hashing.hashCombineLong instead of a boxed hashCode().
        result = Hashing.hashCombineLong(this.durationMs, result, 31);
        result = Concat.hashCombineList(this.genres, result, 31);
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = Hashing.hashCombineLong(this.positionMs, result, 31);
        result = (result + (this.seasonCount == null ? 0 : this.seasonCount.hashCode())) * 31;
        result = (result + (this.episodeCount == null ? 0 : this.episodeCount.hashCode())) * 31;
        result = (result + (this.childCount == null ? 0 : this.childCount.hashCode())) * 31;
        result = Concat.hashCombineList(this.seasons, result, 31);
        result = (result + (this.seriesId == null ? 0 : this.seriesId.hashCode())) * 31;
        result = (result + (this.seriesName == null ? 0 : this.seriesName.hashCode())) * 31;
        result = (result + (this.seasonId == null ? 0 : this.seasonId.hashCode())) * 31;
        result = (result + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31;
        result = (result + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31;
        result = (result + (this.currentEpisodeName == null ? 0 : this.currentEpisodeName.hashCode())) * 31;
        result = (result + (this.currentEpisodeId == null ? 0 : this.currentEpisodeId.hashCode())) * 31;
        // externalIds and userData (below) are hashed without a null check. They depend on the
        // primary constructor's checks and on the defaults the deserialization constructor
        // supplies.
        result = (this.externalIds.hashCode() + result) * 31;
        result = (result + (this.originalTitle == null ? 0 : this.originalTitle.hashCode())) * 31;
        result = (result + (this.tagline == null ? 0 : this.tagline.hashCode())) * 31;
        result = Concat.hashCombineList(this.countries, result, 31);
        result = Concat.hashCombineList(this.languages, result, 31);
        result = Concat.hashCombineList(this.studios, result, 31);
        result = Concat.hashCombineList(this.distributors, result, 31);
        result = (result + (this.contentRating == null ? 0 : this.contentRating.hashCode())) * 31;
        result = Concat.hashCombineList(this.awards, result, 31);
        result = (result + (this.budget == null ? 0 : this.budget.hashCode())) * 31;
        result = (result + (this.revenue == null ? 0 : this.revenue.hashCode())) * 31;
        result = (result + (this.ratings == null ? 0 : this.ratings.hashCode())) * 31;
        result = Concat.hashCombineList(this.credits, result, 31);
        result = Concat.hashCombineList(this.tags, result, 31);
        result = (result + (this.collectionId == null ? 0 : this.collectionId.hashCode())) * 31;
        result = (result + (this.collectionSource == null ? 0 : this.collectionSource.hashCode())) * 31;
        result = Concat.hashCombineList(this.mediaSources, result, 31);
        result = Concat.hashCombineList(this.chapters, result, 31);
        result = (result + (this.watchHistory == null ? 0 : this.watchHistory.hashCode())) * 31;
        result = (this.userData.hashCode() + result) * 31;
        result = (result + (this.libraryId == null ? 0 : this.libraryId.hashCode())) * 31;
        result = (result + (this.serverType == null ? 0 : this.serverType.hashCode())) * 31;
        result = (result + (this.nextEpisodeAirDate == null ? 0 : this.nextEpisodeAirDate.hashCode())) * 31;
        result = (result + (this.nextEpisodeTitle == null ? 0 : this.nextEpisodeTitle.hashCode())) * 31;
        result = (result + (this.nextEpisodeSeasonNumber == null ? 0 : this.nextEpisodeSeasonNumber.hashCode())) * 31;
        result = (result + (this.nextEpisodeNumber == null ? 0 : this.nextEpisodeNumber.hashCode())) * 31;
        // extra contributes through its entries, and needs extra to be non-null.
        result = Hashing.hashCombineMap(this.extra, result, 31);
        result = Concat.hashCombineList(this.networks, result, 31);
        result = (result + (this.continueWatchingBackdropUrl == null ? 0 : this.continueWatchingBackdropUrl.hashCode())) * 31;
        result = (result + (this.seriesPosterUrl == null ? 0 : this.seriesPosterUrl.hashCode())) * 31;
        result = (result + (this.widget == null ? 0 : this.widget.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added last and not
        // multiplied by 31.
        return Boolean.hashCode(this.posterIsEpisodeStill) + result;
    }

    /**
     * Renders MediaItem(identity=..., title=..., ...) with each field in declaration order. Fields
     * appended directly through StringBuilder.append print a null value as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaItem(identity=");
        sb.append(this.identity);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterUrl=");
        // Between the posterUrl label already written and the thumbUrl value appended next, this
        // call receives posterUrl, the backdropUrl label and value, and the thumbUrl label.
        Formatter.appendFields(sb, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", backdropUrls=");
        sb.append(this.backdropUrls);
        sb.append(", artworks=");
        sb.append(this.artworks);
        sb.append(", episodeBackdropUrl=");
        sb.append(this.episodeBackdropUrl);
        sb.append(", logoUrl=");
        // Same argument shape as the posterUrl call: a value first, then a label, a value and a
        // trailing label whose value is appended next.
        Formatter.appendFields(sb, this.logoUrl, ", year=", this.year, ", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", seasonCount=");
        sb.append(this.seasonCount);
        sb.append(", episodeCount=");
        sb.append(this.episodeCount);
        sb.append(", childCount=");
        sb.append(this.childCount);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        // Here the argument order starts with a label before its value, unlike the posterUrl and
        // logoUrl calls above.
        Formatter.appendFields(sb, ", seriesName=", this.seriesName, ", seasonId=", this.seasonId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        Formatter.appendFields(sb, ", currentEpisodeName=", this.currentEpisodeName, ", currentEpisodeId=", this.currentEpisodeId);
        sb.append(", externalIds=");
        sb.append(this.externalIds);
        sb.append(", originalTitle=");
        sb.append(this.originalTitle);
        sb.append(", tagline=");
        sb.append(this.tagline);
        sb.append(", countries=");
        sb.append(this.countries);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", studios=");
        sb.append(this.studios);
        sb.append(", distributors=");
        sb.append(this.distributors);
        sb.append(", contentRating=");
        sb.append(this.contentRating);
        sb.append(", awards=");
        sb.append(this.awards);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(", revenue=");
        sb.append(this.revenue);
        sb.append(", ratings=");
        sb.append(this.ratings);
        sb.append(", credits=");
        sb.append(this.credits);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", collectionId=");
        sb.append(this.collectionId);
        sb.append(", collectionSource=");
        sb.append(this.collectionSource);
        sb.append(", mediaSources=");
        sb.append(this.mediaSources);
        sb.append(", chapters=");
        sb.append(this.chapters);
        sb.append(", watchHistory=");
        sb.append(this.watchHistory);
        sb.append(", userData=");
        sb.append(this.userData);
        sb.append(", libraryId=");
        sb.append(this.libraryId);
        sb.append(", serverType=");
        sb.append(this.serverType);
        sb.append(", nextEpisodeAirDate=");
        sb.append(this.nextEpisodeAirDate);
        sb.append(", nextEpisodeTitle=");
        sb.append(this.nextEpisodeTitle);
        sb.append(", nextEpisodeSeasonNumber=");
        sb.append(this.nextEpisodeSeasonNumber);
        sb.append(", nextEpisodeNumber=");
        sb.append(this.nextEpisodeNumber);
        sb.append(", extra=");
        sb.append(this.extra);
        sb.append(", networks=");
        sb.append(this.networks);
        // The same label-first shape, covering the last two URL fields before widget.
        Formatter.appendFields(sb, ", continueWatchingBackdropUrl=", this.continueWatchingBackdropUrl, ", seriesPosterUrl=", this.seriesPosterUrl);
        sb.append(", widget=");
        sb.append(this.widget);
        sb.append(", posterIsEpisodeStill=");
        sb.append(this.posterIsEpisodeStill);
        // The closing parenthesis follows posterIsEpisodeStill, the last field.
        sb.append(")");
        return sb.toString();
    }
}
