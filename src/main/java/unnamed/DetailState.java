/*
 * Immutable snapshot of a media detail page: the item and its variants, seasons, episodes,
 * versions, related items, track choices, loading flags, errors and display data, plus five
 * mutable side fields set after construction. ofPage builds a first state from a loaded or loading
 * item. withAction and copy derive new states; copy uses bit masks to choose, per field, between
 * the old state's value and a new argument. The mask constructor fills most fields with defaults.
 * equals, hashCode and toString cover the final fields only, in declaration order, and ignore the
 * side fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DetailState {
    /**
     * copy never changes this: it always takes cd.identity. ofPage takes it from the item and
     * leaves it null when the item is null.
     */
    public final MediaIdentity identity;
    public final MediaItem item;
    public final MediaItem original;
    public final MediaItem selected;
    /**
     * seasons, versions, related, the metadata lists, qualityPriorities and collections start as
     * EmptyItems.INSTANCE in ofPage rather than as null.
     */
    public final List seasons;
    public final Season season;
    public final List episodes;
    public final MediaItem episode;
    public final List versions;
    public final List related;
    public final String sourceId;
    /**
     * audio and subtitle start as TrackAuto.INSTANCE in ofPage and in the mask constructor.
     * hashCode calls their hashCode directly, so they must stay non-null.
     */
    public final MediaServerConstants audio;
    public final MediaServerConstants subtitle;
    public final boolean loading;
    public final boolean selectionLoading;
    public final boolean playbackReady;
    public final boolean busy;
    public final ErrorDetails error;
    /**
     * Errors keyed by action key. withAction never mutates this map; it replaces it with an edited
     * LinkedHashMap copy, so earlier states keep their entries. hashCode reads it without a null
     * check.
     */
    public final Map localErrors;
    public final DetailSourceRequest request;
    public final boolean aggregationLoading;
    /**
     * Starts as EmptyMap.INSTANCE. Like localErrors, it is hashed without a null check, so it must
     * not be null.
     */
    public final Map sourcePreviews;
    public final MediaItem pendingSource;
    /**
     * ofPage and the mask constructor's default both give a fresh DisplayInfo, never null, and
     * hashCode relies on that.
     */
    public final DisplayInfo display;
    public final MediaItem metadata;
    public final List seasonMetadata;
    public final List episodeMetadata;
    public final MediaItem episodeActions;
    public final List qualityPriorities;
    public final List collections;
    public final boolean collectionsLoading;
    public final boolean relatedLoading;
    public final boolean seasonsLoading;
    /**
     * ofPage sets this to the same value as loading, so a loading page also counts its episodes as
     * loading.
     */
    public final boolean episodesLoading;
    public final boolean switchingSource;
    /**
     * ofPage and the mask constructor always give a new DetailSourceDisplay. hashCode adds its
     * hash without a null check.
     */
    public final DetailSourceDisplay sourceDisplay;

    /**
     * The page's side (the detail host's, DetailScreenHost, as the page's sections, actions and overlay panels read it;
     * copy keeps it, equality leaves it out): the item's title, whether its playback is restricted (no background
     * playback then), the item the page highlights (null: none), the page's view model (its toggles and Play run through
     * it; null: none) and the item's server (its capabilities decide whether Favorite shows; null: not a server's item).
     */
    public String title;
    public boolean restricted;
    public Object highlight;
    public PlaybackViewModel viewModel;
    public MediaServerResource server;

    /**
     * The page's state of item: loading or loaded, with its episodes, or the load error. The page's sources (J26) are
     * its versions (ServerSourceGroup), empty until found.
     */
    public static DetailState ofPage(MediaItem item, boolean loading, List episodes, ErrorDetails error) {
        // Every field other than item, loading, episodes and error starts empty, null, false or
        // TrackAuto. localErrors gets its own mutable LinkedHashMap, unlike sourcePreviews, which
        // gets the shared EmptyMap. With a null item, identity is null too.
        DetailState state = new DetailState(item != null ? item.identity : null, item, null, null, EmptyItems.INSTANCE, null,
                episodes, null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, null, TrackAuto.INSTANCE, TrackAuto.INSTANCE, loading,
                false, false, false, error, new java.util.LinkedHashMap(), null, false, EmptyMap.INSTANCE, null, new DisplayInfo(),
                null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, false, false,
                false, loading, false, new DetailSourceDisplay());
        // title is the only side field set here. restricted stays false, and highlight, viewModel
        // and server stay null until the caller sets them.
        state.title = item != null ? item.title : null;
        return state;
    }

    /** This state with item, busy and the error of the action key (null: none) in place of theirs; the rest kept. */
    public DetailState withAction(MediaItem item, boolean busy, String key, Object error) {
        // Edits a copy, so this state's map is left as it was.
        Map errors = new java.util.LinkedHashMap(this.localErrors);
        // A non-null error records or replaces the key's entry. A null error removes it, and
        // removing an absent key changes nothing. For example, calling with key k and error e,
        // then with k and null, leaves no entry for k.
        if (error != null) {
            errors.put(key, error);
        } else {
            errors.remove(key);
        }
        // mask has every bit set except 0x2 (item), 0x10000 (busy) and 0x40000 (localErrors), so
        // only those three come from the arguments and the null and false placeholders are
        // ignored. loading is kept because bit 0x2000 stays set, and mask2 0xF keeps the last four
        // fields.
        DetailState next = copy(this, item, null, null, null, null, null, null, null, null, null, null, null, false, false, busy,
                null, errors, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false,
                false, null, ~(0x2 | 0x10000 | 0x40000), 0xF);
        // copy already carried this.title over. It is replaced by the new item's title and kept
        // only when item is null.
        next.title = item != null ? item.title : this.title;
        return next;
    }

    // Bits in mask mark the arguments that fall back to their defaults.
    public DetailState(MediaIdentity cz, MediaItem tz, MediaItem tz2, MediaItem tz3, boolean z, ErrorDetails u, DisplayInfo by, List list, int mask) {
        // Only eight fields are covered by mask: 1 identity, 2 item, 4 original, 8 selected,
        // 0x2000 loading, 0x20000 error, 0x800000 display and 0x10000000 qualityPriorities. A set
        // bit gives null, false, a new DisplayInfo or EmptyItems respectively. Every other field
        // starts empty, null, false, TrackAuto (Unspecified) or a new DetailSourceDisplay. For example, mask
        // 0x800001 drops identity and by.
        this(
            (mask & 1) != 0 ? null : cz,
            (mask & 2) != 0 ? null : tz,
            (mask & 4) != 0 ? null : tz2,
            (mask & 8) != 0 ? null : tz3,
            EmptyItems.INSTANCE, null, EmptyItems.INSTANCE, null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, null,
            TrackAuto.INSTANCE, TrackAuto.INSTANCE,
            (mask & 0x2000) != 0 ? false : z,
            false, false, false,
            (mask & 0x20000) != 0 ? null : u,
            EmptyMap.INSTANCE, null, false, EmptyMap.INSTANCE, null,
            (mask & 0x800000) != 0 ? new DisplayInfo() : by,
            null, EmptyItems.INSTANCE, EmptyItems.INSTANCE, null,
            (mask & 0x10000000) != 0 ? EmptyItems.INSTANCE : list,
            EmptyItems.INSTANCE, false, false, false, false, false, new DetailSourceDisplay()
        );
    }

    /**
     * Assigns each argument to its field in order, with no checks. The side fields start at their
     * language defaults, false and null.
     */
    public DetailState(MediaIdentity cz, MediaItem tz, MediaItem tz2, MediaItem tz3, List list, Season d0, List list2, MediaItem tz4, List list3, List list4, String str, MediaServerConstants y81, MediaServerConstants y812, boolean z, boolean z2, boolean z3, boolean z4, ErrorDetails u, Map map, DetailSourceRequest yw, boolean z5, Map map2, MediaItem tz5, DisplayInfo by, MediaItem tz6, List list5, List list6, MediaItem tz7, List list7, List list8, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, DetailSourceDisplay x7) {
        this.identity = cz;
        this.item = tz;
        this.original = tz2;
        this.selected = tz3;
        this.seasons = list;
        this.season = d0;
        this.episodes = list2;
        this.episode = tz4;
        this.versions = list3;
        this.related = list4;
        this.sourceId = str;
        this.audio = y81;
        this.subtitle = y812;
        this.loading = z;
        this.selectionLoading = z2;
        this.playbackReady = z3;
        this.busy = z4;
        this.error = u;
        this.localErrors = map;
        this.request = yw;
        this.aggregationLoading = z5;
        this.sourcePreviews = map2;
        this.pendingSource = tz5;
        this.display = by;
        this.metadata = tz6;
        this.seasonMetadata = list5;
        this.episodeMetadata = list6;
        this.episodeActions = tz7;
        this.qualityPriorities = list7;
        this.collections = list8;
        this.collectionsLoading = z6;
        this.relatedLoading = z7;
        this.seasonsLoading = z8;
        this.episodesLoading = z9;
        this.switchingSource = z10;
        this.sourceDisplay = x7;
    }

    // Bits in mask and mask2 mark the fields taken over from cd; identity is always taken over and loading is reset unless kept.
    public static DetailState copy(DetailState cd, MediaItem tz, MediaItem tz2, MediaItem tz3, List list, Season d0, List list2, MediaItem tz4, List list3, List list4, String str, MediaServerConstants y81, MediaServerConstants y812, boolean z2, boolean z3, boolean z4, ErrorDetails u, Map map, DetailSourceRequest yw, boolean z5, Map map2, MediaItem tz5, DisplayInfo by, MediaItem tz6, List list5, List list6, MediaItem tz7, List list7, List list8, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, DetailSourceDisplay x7, int mask, int mask2) {
        // copy never reads bit 0x1 of mask. Bits 0x2 to 0x80000000 choose item through
        // relatedLoading, and mask2's bits 1, 2, 4 and 8 choose the last four fields. For example,
        // mask 0x2 with mask2 0 keeps cd.item and takes every other field from the arguments, with
        // loading false.
        DetailState next = new DetailState(
            cd.identity,
            (mask & 0x2) != 0 ? cd.item : tz,
            (mask & 0x4) != 0 ? cd.original : tz2,
            (mask & 0x8) != 0 ? cd.selected : tz3,
            (mask & 0x10) != 0 ? cd.seasons : list,
            (mask & 0x20) != 0 ? cd.season : d0,
            (mask & 0x40) != 0 ? cd.episodes : list2,
            (mask & 0x80) != 0 ? cd.episode : tz4,
            (mask & 0x100) != 0 ? cd.versions : list3,
            (mask & 0x200) != 0 ? cd.related : list4,
            (mask & 0x400) != 0 ? cd.sourceId : str,
            (mask & 0x800) != 0 ? cd.audio : y81,
            (mask & 0x1000) != 0 ? cd.subtitle : y812,
            (mask & 0x2000) != 0 ? cd.loading : false,
            (mask & 0x4000) != 0 ? cd.selectionLoading : z2,
            (mask & 0x8000) != 0 ? cd.playbackReady : z3,
            (mask & 0x10000) != 0 ? cd.busy : z4,
            (mask & 0x20000) != 0 ? cd.error : u,
            (mask & 0x40000) != 0 ? cd.localErrors : map,
            (mask & 0x80000) != 0 ? cd.request : yw,
            (mask & 0x100000) != 0 ? cd.aggregationLoading : z5,
            (mask & 0x200000) != 0 ? cd.sourcePreviews : map2,
            (mask & 0x400000) != 0 ? cd.pendingSource : tz5,
            (mask & 0x800000) != 0 ? cd.display : by,
            (mask & 0x1000000) != 0 ? cd.metadata : tz6,
            (mask & 0x2000000) != 0 ? cd.seasonMetadata : list5,
            (mask & 0x4000000) != 0 ? cd.episodeMetadata : list6,
            (mask & 0x8000000) != 0 ? cd.episodeActions : tz7,
            (mask & 0x10000000) != 0 ? cd.qualityPriorities : list7,
            (mask & 0x20000000) != 0 ? cd.collections : list8,
            (mask & 0x40000000) != 0 ? cd.collectionsLoading : z6,
            (mask & 0x80000000) != 0 ? cd.relatedLoading : z7,
            (mask2 & 1) != 0 ? cd.seasonsLoading : z8,
            (mask2 & 2) != 0 ? cd.episodesLoading : z9,
            (mask2 & 4) != 0 ? cd.switchingSource : z10,
            (mask2 & 8) != 0 ? cd.sourceDisplay : x7
        );
        // The side fields are copied from cd whatever the masks say; withAction overwrites title
        // afterwards.
        next.title = cd.title;
        next.restricted = cd.restricted;
        next.highlight = cd.highlight;
        next.viewModel = cd.viewModel;
        next.server = cd.server;
        return next;
    }

    /**
     * Getters exist only for some fields; the others are read directly as public final fields.
     */
    public final MediaItem getEpisode() {
        return this.episode;
    }

    public final List getEpisodeMetadata() {
        return this.episodeMetadata;
    }

    public final ErrorDetails getError() {
        return this.error;
    }

    public final MediaItem getItem() {
        return this.item;
    }

    public final MediaItem getMetadata() {
        return this.metadata;
    }

    public final MediaItem getOriginal() {
        return this.original;
    }

    public final List getQualityPriorities() {
        return this.qualityPriorities;
    }

    public final List getRelated() {
        return this.related;
    }

    public final Season getSeason() {
        return this.season;
    }

    public final List getSeasonMetadata() {
        return this.seasonMetadata;
    }

    public final boolean getSelectionLoading() {
        return this.selectionLoading;
    }

    public final Map getSourcePreviews() {
        return this.sourcePreviews;
    }

    public final List getVersions() {
        return this.versions;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, and a null nullable field
     * adds 0. Side fields are left out, matching equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int i = 0;
        MediaIdentity cz = this.identity;
        int iHashCode = (cz == null ? 0 : cz.hashCode()) * 31;
        MediaItem tz = this.item;
        int iHashCode2 = (iHashCode + (tz == null ? 0 : tz.hashCode())) * 31;
        MediaItem tz2 = this.original;
        int iHashCode3 = (iHashCode2 + (tz2 == null ? 0 : tz2.hashCode())) * 31;
        MediaItem tz3 = this.selected;
        int iHashCode4 = (iHashCode3 + (tz3 == null ? 0 : tz3.hashCode())) * 31;
        int iHashCombineList = Concat.hashCombineList(this.seasons, iHashCode4, 31);
        Season d0 = this.season;
        int iHashCode5 = (iHashCombineList + (d0 == null ? 0 : d0.hashCode())) * 31;
        int iHashCombineList2 = Concat.hashCombineList(this.episodes, iHashCode5, 31);
        MediaItem tz4 = this.episode;
        int iHashCode6 = (iHashCombineList2 + (tz4 == null ? 0 : tz4.hashCode())) * 31;
        int iHashCombineList3 = Concat.hashCombineList(this.versions, iHashCode6, 31);
        int iHashCombineList4 = Concat.hashCombineList(this.related, iHashCombineList3, 31);
        String str = this.sourceId;
        int iHashCode7 = (iHashCombineList4 + (str == null ? 0 : str.hashCode())) * 31;
        // audio and subtitle are read here without a null check, as are localErrors,
        // sourcePreviews, display and sourceDisplay below.
        int iHashCode8 = (this.audio.hashCode() + iHashCode7) * 31;
        int iHashCombineBoolean = Concat.hashCombineBoolean(Concat.hashCombineBoolean(Concat.hashCombineBoolean(Concat.hashCombineBoolean((this.subtitle.hashCode() + iHashCode8) * 31, 31, this.loading), 31, this.selectionLoading), 31, this.playbackReady), 31, this.busy);
        ErrorDetails u = this.error;
        int iHashCode9 = (iHashCombineBoolean + (u == null ? 0 : u.hashCode())) * 31;
        int iHashCombineMap = (this.localErrors.hashCode() + iHashCode9) * 31;
        DetailSourceRequest yw = this.request;
        int iHashCombineBoolean2 = Concat.hashCombineBoolean((iHashCombineMap + (yw == null ? 0 : yw.hashCode())) * 31, 31, this.aggregationLoading);
        int iHashCombineMap2 = (this.sourcePreviews.hashCode() + iHashCombineBoolean2) * 31;
        MediaItem tz5 = this.pendingSource;
        int iHashCode10 = (iHashCombineMap2 + (tz5 == null ? 0 : tz5.hashCode())) * 31;
        int iHashCode11 = (this.display.hashCode() + iHashCode10) * 31;
        MediaItem metadata = this.metadata;
        int iHashCode12 = (iHashCode11 + (metadata == null ? 0 : metadata.hashCode())) * 31;
        int iHashCombineList5 = Concat.hashCombineList(this.seasonMetadata, iHashCode12, 31);
        int iHashCombineList6 = Concat.hashCombineList(this.episodeMetadata, iHashCombineList5, 31);
        MediaItem episodeActions = this.episodeActions;
        int iHashCode13 = (iHashCombineList6 + (episodeActions != null ? episodeActions.hashCode() : i)) * 31;
        int iHashCombineList7 = Concat.hashCombineList(this.qualityPriorities, iHashCode13, 31);
        // The last five boolean flags are folded in order. sourceDisplay's hash is then added
        // without a further multiply.
        int iHashCombineBoolean3 = Concat.hashCombineBoolean(Concat.hashCombineBoolean(Concat.hashCombineBoolean(Concat.hashCombineBoolean(Concat.hashCombineBoolean(Concat.hashCombineList(this.collections, iHashCombineList7, 31), 31, this.collectionsLoading), 31, this.relatedLoading), 31, this.seasonsLoading), 31, this.episodesLoading), 31, this.switchingSource);
        return this.sourceDisplay.hashCode() + iHashCombineBoolean3;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints every final field in declaration order. The side fields, such as title, do not
        // appear.
        StringBuilder sb = new StringBuilder();
        sb.append("DetailState(identity=").append(this.identity).append(", item=").append(this.item).append(", original=").append(this.original).append(", selected=").append(this.selected).append(", seasons=").append(this.seasons).append(", season=").append(this.season).append(", episodes=").append(this.episodes).append(", episode=").append(this.episode)
                .append(", versions=").append(this.versions).append(", related=").append(this.related).append(", sourceId=").append(this.sourceId).append(", audio=").append(this.audio).append(", subtitle=").append(this.subtitle).append(", loading=")
                .append(this.loading).append(", selectionLoading=").append(this.selectionLoading).append(", playbackReady=").append(this.playbackReady).append(", busy=").append(this.busy).append(", error=").append(this.error).append(", localErrors=")
                .append(this.localErrors).append(", request=").append(this.request).append(", aggregationLoading=").append(this.aggregationLoading).append(", sourcePreviews=").append(this.sourcePreviews).append(", pendingSource=").append(this.pendingSource)
                .append(", display=").append(this.display).append(", metadata=").append(this.metadata).append(", seasonMetadata=").append(this.seasonMetadata).append(", episodeMetadata=").append(this.episodeMetadata).append(", episodeActions=").append(this.episodeActions).append(", qualityPriorities=").append(this.qualityPriorities)
                .append(", collections=").append(this.collections).append(", collectionsLoading=").append(this.collectionsLoading).append(", relatedLoading=").append(this.relatedLoading).append(", seasonsLoading=").append(this.seasonsLoading).append(", episodesLoading=").append(this.episodesLoading)
                .append(", switchingSource=").append(this.switchingSource).append(", sourceDisplay=").append(this.sourceDisplay).append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailState)) {
            return false;
        }
        DetailState cd = (DetailState) obj;
        // Object fields are compared through StringUtils3.nullSafeEquals and booleans with ==,
        // over the same final fields that hashCode folds.
        return StringUtils3.nullSafeEquals(this.identity, cd.identity) && StringUtils3.nullSafeEquals(this.item, cd.item) && StringUtils3.nullSafeEquals(this.original, cd.original) && StringUtils3.nullSafeEquals(this.selected, cd.selected) && StringUtils3.nullSafeEquals(this.seasons, cd.seasons) && StringUtils3.nullSafeEquals(this.season, cd.season) && StringUtils3.nullSafeEquals(this.episodes, cd.episodes) && StringUtils3.nullSafeEquals(this.episode, cd.episode) && StringUtils3.nullSafeEquals(this.versions, cd.versions) && StringUtils3.nullSafeEquals(this.related, cd.related) && StringUtils3.nullSafeEquals(this.sourceId, cd.sourceId) && StringUtils3.nullSafeEquals(this.audio, cd.audio) && StringUtils3.nullSafeEquals(this.subtitle, cd.subtitle) && this.loading == cd.loading && this.selectionLoading == cd.selectionLoading && this.playbackReady == cd.playbackReady && this.busy == cd.busy && StringUtils3.nullSafeEquals(this.error, cd.error) && StringUtils3.nullSafeEquals(this.localErrors, cd.localErrors) && StringUtils3.nullSafeEquals(this.request, cd.request) && this.aggregationLoading == cd.aggregationLoading && StringUtils3.nullSafeEquals(this.sourcePreviews, cd.sourcePreviews) && StringUtils3.nullSafeEquals(this.pendingSource, cd.pendingSource) && StringUtils3.nullSafeEquals(this.display, cd.display) && StringUtils3.nullSafeEquals(this.metadata, cd.metadata) && StringUtils3.nullSafeEquals(this.seasonMetadata, cd.seasonMetadata) && StringUtils3.nullSafeEquals(this.episodeMetadata, cd.episodeMetadata) && StringUtils3.nullSafeEquals(this.episodeActions, cd.episodeActions) && StringUtils3.nullSafeEquals(this.qualityPriorities, cd.qualityPriorities) && StringUtils3.nullSafeEquals(this.collections, cd.collections) && this.collectionsLoading == cd.collectionsLoading && this.relatedLoading == cd.relatedLoading && this.seasonsLoading == cd.seasonsLoading && this.episodesLoading == cd.episodesLoading && this.switchingSource == cd.switchingSource && StringUtils3.nullSafeEquals(this.sourceDisplay, cd.sourceDisplay);
    }
}
