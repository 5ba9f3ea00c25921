/*
 * Turns JSON responses from a media server's library API into the app's media models.
 * parseContainerItems pulls the item objects out of a response container, and buildMediaItem maps
 * each one into a MediaItem, calling buildMediaVersions for files and streams, buildMarkers for
 * intro and credits chapters, and resolveImageUrl for every image path. Three suppliers given at
 * construction provide the source config, the base URL and the access token. Their values are read
 * at each use and never cached, so a changed URL or token applies to the next mapping. Relative
 * image and stream paths are joined to the base URL and carry the token as a query parameter.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.net.URI;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PlexMediaMapper {
    /**
     * Invoked on every relative image or stream path and prepended to it unchanged, so it should
     * not end with a slash when paths start with one.
     */
    public final Function0 baseUrlSource;
    /**
     * Invoked once per buildMediaItem call; its result becomes the ConnectedSource of the item's
     * identity.
     */
    public final Function0 config;
    /**
     * Invoked each time a server URL is built; its value is sent as the token query parameter.
     */
    public final Function0 tokenSource;

    /**
     * The parameter order (config, base URL, token) differs from the field order; callers must
     * follow the parameter order.
     */
    public PlexMediaMapper(
            Function0 config, Function0 baseUrlSource, Function0 tokenSource
    ) {
        this.config = config;
        this.baseUrlSource = baseUrlSource;
        this.tokenSource = tokenSource;
    }

    // PlexLibrarySource's names for the methods below.
    public final List<JsonObject> metadata(JsonElement response) { return parseContainerItems(response); }

    /**
     * Passes the second argument straight through; buildMediaItem treats a non-null value as the
     * section id.
     */
    public final MediaItem item(JsonObject item, String libraryDefaultType) { return buildMediaItem(item, libraryDefaultType); }

    public final String imageUrl(String path) { return resolveImageUrl(path); }

    public final ArrayList chapters(JsonObject item) { return buildMarkers(item); }

    /**
     * Walks the images in order and returns the url of the first one whose type equals the
     * requested type and that has a url. A matching image without a url is skipped, so the search
     * moves on to the next match. For example, with images [{type: background}, {type: background,
     * url: "/a"}], asking for "background" gives "/a". It returns null when nothing matches or the
     * list is empty. The url is returned raw; callers pass it through resolveImageUrl.
     */
    public static final String findUrlByType(String type, ArrayList images) {
        String stringValueOrNull;
        Iterator it = images.iterator();
        do {
            if (!it.hasNext()) {
                return null;
            }
            JsonObject jsonObject = (JsonObject) it.next();
            stringValueOrNull = null;
            if (Intrinsics.areEqual(AppUtils.getStringValueOrNull(jsonObject, "type"), type)) {
                stringValueOrNull = AppUtils.getStringValueOrNull(jsonObject, "url");
            }
        } while (stringValueOrNull == null);
        return stringValueOrNull;
    }

    /** Returns the id part of the first guid of the form "scheme://id?...". */
    public static final String findExternalId(String scheme, ArrayList guids) {
        // Scans the guids in order and stops at the first one beginning with the scheme followed
        // by "://".
        int size = guids.size();
        int i = 0;
        Object match;
        do {
            if (i >= size) {
                match = null;
                break;
            }
            match = guids.get(i);
            i++;
        } while (!StringChecks.startsWith((String) match, scheme.concat("://"), false));
        String guid = (String) match;
        if (guid != null) {
            return StringUtil.substringBefore(StringUtil.substringAfter(guid, "://", guid), '?');
        }
        return null;
    }

    /**
     * Reads the top-level MediaContainer object and returns its item entries as JSON objects. A
     * response without that object, or one where it isn't an object, raises a CORRUPT_DATA
     * ApiErrorException. A container holding none of the listed array keys yields an empty list
     * and raises no error.
     */
    public static List parseContainerItems(JsonElement response) {
        try {
            Object container = AppUtils.asJsonObject(response).get("MediaContainer");
            Object listKey = null;
            JsonObject mediaContainer;
            if (container instanceof JsonObject) {
                mediaContainer = (JsonObject) container;
            } else {
                mediaContainer = null;
            }
            if (mediaContainer == null) {
                throw new ApiErrorException(new ErrorDetails(ErrorCode.CORRUPT_DATA, "Missing Plex container", null, false, null, 60), null);
            }
            // The first key holding an array is the item list
            Iterator iterator = ListUtils.listOf(new String[]{"Metadata", "Video", "Directory", "Hub", "Photo"}).iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (mediaContainer.get((String) candidate) instanceof JsonArray) {
                    listKey = candidate;
                    break;
                }
            }
            String key = (String) listKey;
            if (key != null) {
                Iterable entries = AppUtils.getListValue(mediaContainer, key);
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                for (JsonElement entry : (Iterable<JsonElement>) entries) {
                    // Each entry is converted with asJsonObject; an entry that isn't an object
                    // goes through that helper, not a check here.
                    items.add(AppUtils.asJsonObject(entry));
                }
                return items;
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the ApiErrorException above, propagates unchanged without
            // being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds chapter points from the item's Marker array in array order. Non-object entries are
     * dropped first. Markers without a non-negative startTimeOffset produce nothing. An "intro"
     * marker yields IntroStart at its start and IntroEnd at its end. A "credits" marker yields
     * only CreditsStart. Every other type yields nothing.
     */
    public static ArrayList buildMarkers(JsonObject item) {
        JsonObject jsonObject;
        Iterable listValue = AppUtils.getListValue(item, "Marker");
        ArrayList arrayList = new ArrayList();
        for (Object obj : listValue) {
            if (obj instanceof JsonObject) {
                jsonObject = (JsonObject) obj;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                arrayList.add(jsonObject);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            JsonObject jsonObject2 = (JsonObject) arrayList.get(i);
            i++;
            Long longValue = AppUtils.getLongValue(jsonObject2, "startTimeOffset");
            List chapters = EmptyList.INSTANCE;
            if (longValue != null) {
                // A negative start is treated like a missing one, so the marker is skipped
                // entirely.
                if (longValue.longValue() < 0) {
                    longValue = null;
                }
                if (longValue != null) {
                    long longValue2 = longValue.longValue();
                    Long longValue3 = AppUtils.getLongValue(jsonObject2, "endTimeOffset");
                    String type = AppUtils.getStringValueOrNull(jsonObject2, "type");
                    String lowerCase;
                    // The type is lowercased with the root locale, so "Intro" and "CREDITS" match
                    // as well.
                    if (type != null) {
                        lowerCase = type.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    if (Intrinsics.areEqual(lowerCase, "intro")) {
                        List introStart = ListUtils.singletonList(new Chapter2(longValue2, "IntroStart", "IntroStart"));
                        // IntroEnd is added only when the end lies strictly after the start. For
                        // example, start 5000 and end 90000 give IntroStart 5000 and IntroEnd
                        // 90000. An end of 3000, or an equal end, gives IntroStart alone.
                        if (longValue3 != null && longValue3 > longValue2) {
                            chapters = ListUtils.singletonList(new Chapter2(longValue3.longValue(), "IntroEnd", "IntroEnd"));
                        }
                        // IntroStart comes before IntroEnd. When there is no valid end, the list
                        // still holds IntroStart, because chapters is still empty at this point.
                        chapters = ListUtils.plus(introStart, chapters);
                    } else if (Intrinsics.areEqual(lowerCase, "credits")) {
                        chapters = ListUtils.singletonList(new Chapter2(longValue2, "CreditsStart", "CreditsStart"));
                    }
                }
            }
            ListUtils.addAll(arrayList2, chapters);
        }
        return arrayList2;
    }

    public final String resolveImageUrl(String str) {
        if (str != null) {
            if (StringUtil.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                if (isAbsoluteUrl(str)) {
                    return str;
                }
                String concat = ((String) this.baseUrlSource.invoke()) + str;
                Map tokenParams = Collections.singletonMap("X-Plex-Token", ((String) this.tokenSource.invoke()));
                return ApiClientKt.appendQuery(concat, tokenParams, true);
            }
        }
        return null;
    }

    /**
     * Maps one library item object into a MediaItem. The identity comes from ratingKey, or failing
     * that from the last segment of key. When both are missing, it throws CORRUPT_DATA. Episodes
     * take several images from their show (grandparent) fields instead of their own. All other
     * fields are optional: absent text stays null, and absent durations and offsets become 0. The
     * raw item object is passed along inside the result.
     */
    public final MediaItem buildMediaItem(JsonObject item, String libraryDefaultType) {
        try {
            String ratingKey = AppUtils.getStringValueOrNull(item, "ratingKey");
            if (ratingKey == null) {
                String key = AppUtils.getStringValueOrNull(item, "key");
                if (key != null) {
                    // Uses the text after the last '/', so a key "/library/metadata/42" gives the
                    // id "42".
                    ratingKey = StringUtil.substringAfterLast(key, '/', key);
                } else {
                    ratingKey = null;
                }
                if (ratingKey == null) {
                    throw new ApiErrorException(new ErrorDetails(ErrorCode.CORRUPT_DATA, "Missing Plex identity", null, false, null, 60), null);
                }
            }
            String typeName = AppUtils.getStringValueOrNull(item, "type");
            ContentKind contentKind2 = ContentKind.OTHER;
            // Type names are matched exactly and case-sensitively; a missing or unrecognised type,
            // such as "artist", maps to OTHER.
            if (typeName != null) {
                switch (typeName) {
                    case "episode":
                        contentKind2 = ContentKind.EPISODE;
                        break;
                    case "show":
                        contentKind2 = ContentKind.SERIES;
                        break;
                    case "season":
                        contentKind2 = ContentKind.SEASON;
                        break;
                    case "movie":
                        contentKind2 = ContentKind.MOVIE;
                        break;
                    case "actor":
                    case "director":
                        contentKind2 = ContentKind.PERSON;
                        break;
                    case "collection":
                        contentKind2 = ContentKind.COLLECTION;
                        break;
                    default:
                        contentKind2 = ContentKind.OTHER;
                        break;
                }
            }
            Iterable guidValues = AppUtils.getListValue(item, "Guid");
            ArrayList guidIds = new ArrayList();
            for (JsonElement guid : (Iterable<JsonElement>) guidValues) {
                String guidId = AppUtils.getStringValueOrNull(AppUtils.asJsonObject(guid), "id");
                if (guidId != null) {
                    guidIds.add(guidId);
                }
            }
            // Guid array ids come first and the single top-level guid last, so findExternalId
            // prefers the array entries when both carry the same scheme.
            ArrayList guidCandidates = ListUtils.plus(guidIds, ListUtils.listOfNotNull(AppUtils.getStringValueOrNull(item, "guid")));
            // Marks episodes; it selects the show-level poster and backdrop and enables the still,
            // series poster, episode index and episode title fields further down.
            boolean z = contentKind2 == ContentKind.EPISODE;
            Iterable imageValues = AppUtils.getListValue(item, "Image");
            ArrayList images = new ArrayList(CollectionUtils.collectionSizeOrDefault(imageValues, 10));
            for (JsonElement image : (Iterable<JsonElement>) imageValues) {
                images.add(AppUtils.asJsonObject(image));
            }
            ArrayList buildMediaVersions = buildMediaVersions(item);
            // Each pair links a JSON array name to the role string stored on its credits; credits
            // are gathered in this order, all actors before directors, writers and producers.
            Iterable roleKinds = ListUtils.listOf(new Pair2[]{new Pair2("Role", "actor"), new Pair2("Director", "director"),
                    new Pair2("Writer", "writer"), new Pair2("Producer", "producer")});
            ArrayList credits = new ArrayList();
            for (Pair2 pair : (Iterable<Pair2>) roleKinds) {
                String elementName = (String) pair.first;
                String role = (String) pair.second;
                Iterable personValues = AppUtils.getListValue(item, elementName);
                ArrayList people = new ArrayList(CollectionUtils.collectionSizeOrDefault(personValues, 10));
                for (JsonElement person : (Iterable<JsonElement>) personValues) {
                    people.add(AppUtils.asJsonObject(person));
                }
                ArrayList roleCredits = new ArrayList(CollectionUtils.collectionSizeOrDefault(people, 10));
                int size = people.size();
                int j = 0;
                while (j < size) {
                    JsonObject person = (JsonObject) people.get(j);
                    j++;
                    String personId = AppUtils.getStringValueOrNull(person, "id");
                    String personName = AppUtils.getStringValueOrNull(person, "tag");
                    // A missing id or tag becomes an empty string rather than dropping the person;
                    // the person's "role" value (the part played) goes alongside the resolved
                    // thumbnail.
                    roleCredits.add(new Credit(personId == null ? "" : personId, personName == null ? "" : personName, role,
                            null, resolveImageUrl(AppUtils.getStringValueOrNull(person, "thumb")),
                            AppUtils.getStringValueOrNull(person, "role"), null, "PLEX"));
                }
                ListUtils.addAll(credits, roleCredits);
            }
            // The identity is built here with the original ratingKey, before that variable is
            // cleared for non-episodes further down; moving this line after that step would lose
            // the identity id for movies and shows.
            MediaIdentity identity = new MediaIdentity(new ConnectedSource(((String) this.config.invoke())), ratingKey, contentKind2);
            String title = AppUtils.getStringValueOrNull(item, "title");
            if (title == null) {
                title = "";
            }
            String posterPath;
            if (z) {
                posterPath = AppUtils.getStringValueOrNull(item, "grandparentThumb");
            } else {
                posterPath = AppUtils.getStringValueOrNull(item, "thumb");
            }
            // The coverPoster image is used only when the thumb field is absent. A present but
            // blank thumb is not replaced and resolves to null.
            String posterUrl = resolveImageUrl(posterPath == null ? findUrlByType("coverPoster", images) : posterPath);
            String backdropPath;
            if (z) {
                backdropPath = AppUtils.getStringValueOrNull(item, "grandparentArt");
            } else {
                backdropPath = AppUtils.getStringValueOrNull(item, "art");
            }
            String backdropUrl = resolveImageUrl(backdropPath == null ? findUrlByType("background", images) : backdropPath);
            // Collects every background-typed image so that all backdrop URLs are kept, not just
            // the first.
            ArrayList backgroundImages = new ArrayList();
            int imageCount = images.size();
            int i1 = 0;
            while (i1 < imageCount) {
                Object image = images.get(i1);
                i1++;
                if (Intrinsics.areEqual(AppUtils.getStringValueOrNull((JsonObject) image, "type"), "background")) {
                    backgroundImages.add(image);
                }
            }
            ArrayList backdropUrls = new ArrayList();
            int backgroundCount = backgroundImages.size();
            int i2 = 0;
            while (i2 < backgroundCount) {
                Object image = backgroundImages.get(i2);
                i2++;
                String url = resolveImageUrl(AppUtils.getStringValueOrNull((JsonObject) image, "url"));
                if (url != null) {
                    backdropUrls.add(url);
                }
            }
            // Keeps each image with a resolvable url, labelling it with its own type or "image"
            // when the type is missing.
            ArrayList artwork = new ArrayList();
            int i3 = 0;
            while (i3 < imageCount) {
                JsonObject image = (JsonObject) images.get(i3);
                i3++;
                String url = resolveImageUrl(AppUtils.getStringValueOrNull(image, "url"));
                MediaArtwork artworkRef;
                if (url != null) {
                    String imageType = AppUtils.getStringValueOrNull(image, "type");
                    artworkRef = new MediaArtwork(url, imageType == null ? "image" : imageType);
                } else {
                    artworkRef = null;
                }
                if (artworkRef != null) {
                    artwork.add(artworkRef);
                }
            }
            // Episodes: first non-blank image among the candidates
            String stillUrl;
            if (z) {
                // Candidate order thumb, art, parentArt, grandparentArt. Null fields are removed
                // first. If all are blank or absent, the candidate is null and the still is null.
                ArrayList candidates = ArrayUtils.filterNotNull(new String[]{AppUtils.getStringValueOrNull(item, "thumb"),
                        AppUtils.getStringValueOrNull(item, "art"), AppUtils.getStringValueOrNull(item, "parentArt"),
                        AppUtils.getStringValueOrNull(item, "grandparentArt")});
                int candidateCount = candidates.size();
                int k = 0;
                while (true) {
                    Object candidate;
                    if (k < candidateCount) {
                        candidate = candidates.get(k);
                        k++;
                        // Blank strings are skipped here, not filtered, so the loop keeps
                        // searching instead of resolving a blank value.
                        if (StringUtil.isBlank((String) candidate)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    stillUrl = resolveImageUrl((String) candidate);
                    break;
                }
            } else {
                stillUrl = null;
            }
            // Taken only from the Image array; there is no plain field fallback for the logo.
            String logoUrl = resolveImageUrl(findUrlByType("clearLogo", images));
            String episodeBackdropUrl;
            if (z) {
                // Same search as the still but in the order art, thumb, grandparentArt, then the
                // first background image, so an episode's own art wins over its show's art.
                ArrayList candidates = ArrayUtils.filterNotNull(new String[]{AppUtils.getStringValueOrNull(item, "art"),
                        AppUtils.getStringValueOrNull(item, "thumb"), AppUtils.getStringValueOrNull(item, "grandparentArt"),
                        findUrlByType("background", images)});
                int candidateCount = candidates.size();
                int k = 0;
                while (true) {
                    Object candidate;
                    if (k < candidateCount) {
                        candidate = candidates.get(k);
                        k++;
                        if (StringUtil.isBlank((String) candidate)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    episodeBackdropUrl = resolveImageUrl((String) candidate);
                    break;
                }
            } else {
                episodeBackdropUrl = null;
            }
            // Only episodes carry a series poster, taken from the grandparent thumbnail.
            String seriesPosterUrl = z ? resolveImageUrl(AppUtils.getStringValueOrNull(item, "grandparentThumb")) : null;
            String year = AppUtils.getStringValueOrNull(item, "year");
            String originallyAvailableAt = AppUtils.getStringValueOrNull(item, "originallyAvailableAt");
            Long durationValue = AppUtils.getLongValue(item, "duration");
            long duration;
            if (durationValue != null) {
                duration = durationValue;
            } else {
                duration = 0L;
            }
            Iterable genreValues = AppUtils.getListValue(item, "Genre");
            ArrayList genreObjects = new ArrayList(CollectionUtils.collectionSizeOrDefault(genreValues, 10));
            for (JsonElement genre : (Iterable<JsonElement>) genreValues) {
                genreObjects.add(AppUtils.asJsonObject(genre));
            }
            ArrayList genres = new ArrayList(CollectionUtils.collectionSizeOrDefault(genreObjects, 10));
            int genreCount = genreObjects.size();
            int i4 = 0;
            while (i4 < genreCount) {
                JsonObject genre = (JsonObject) genreObjects.get(i4);
                i4++;
                String tag = AppUtils.getStringValueOrNull(genre, "tag");
                genres.add(new Genre(tag == null ? "" : tag, AppUtils.getStringValueOrNull(genre, "id")));
            }
            Double doubleValue = AppUtils.getDoubleValue(item, "rating");
            // The critic-style "rating" is preferred; audienceRating is used only when rating is
            // absent.
            Double rating = doubleValue == null ? AppUtils.getDoubleValue(item, "audienceRating") : doubleValue;
            String summary = AppUtils.getStringValueOrNull(item, "summary");
            Long viewOffsetValue = AppUtils.getLongValue(item, "viewOffset");
            long viewOffset = viewOffsetValue != null ? viewOffsetValue.longValue() : 0L;
            Integer seriesChildCount = AppUtils.getIntegerValue(item, "childCount");
            // childCount is kept as the series child count only for SERIES items; the plain
            // childCount field below carries it for all kinds.
            if (seriesChildCount == null || contentKind2 != ContentKind.SERIES) {
                seriesChildCount = null;
            }
            Integer leafCount = AppUtils.getIntegerValue(item, "leafCount");
            Integer childCount = AppUtils.getIntegerValue(item, "childCount");
            String grandparentRatingKey = AppUtils.getStringValueOrNull(item, "grandparentRatingKey");
            String grandparentTitle = AppUtils.getStringValueOrNull(item, "grandparentTitle");
            String parentRatingKey = AppUtils.getStringValueOrNull(item, "parentRatingKey");
            Integer parentIndex = AppUtils.getIntegerValue(item, "parentIndex");
            Integer indexValue = AppUtils.getIntegerValue(item, "index");
            // Index and title are only kept as episode fields for episodes; for other kinds they
            // become null.
            Integer episodeIndex = indexValue != null && z ? indexValue : null;
            String episodeTitle = AppUtils.getStringValueOrNull(item, "title");
            if (episodeTitle == null || !z) {
                episodeTitle = null;
            }
            if (!z) {
                // From here on ratingKey feeds only the episode-specific field of MediaItem, so
                // non-episodes leave it null; the identity already holds the id.
                ratingKey = null;
            }
            // Each scheme takes the first guid candidate carrying it; a scheme with no candidate
            // stays null.
            ExternalIds externalIds = new ExternalIds(findExternalId("tmdb", guidCandidates), findExternalId("imdb", guidCandidates),
                    findExternalId("tvdb", guidCandidates), 8);
            String originalTitle = AppUtils.getStringValueOrNull(item, "originalTitle");
            String tagline = AppUtils.getStringValueOrNull(item, "tagline");
            Iterable countryValues = AppUtils.getListValue(item, "Country");
            ArrayList countries = new ArrayList();
            for (JsonElement country : (Iterable<JsonElement>) countryValues) {
                String tag = AppUtils.getStringValueOrNull(AppUtils.asJsonObject(country), "tag");
                if (tag != null) {
                    countries.add(tag);
                }
            }
            List studios = ListUtils.listOfNotNull(AppUtils.getStringValueOrNull(item, "studio"));
            String contentRating = AppUtils.getStringValueOrNull(item, "contentRating");
            // Both scores are kept separately here, unlike the single fallback rating above.
            Ratings ratings = new Ratings(AppUtils.getDoubleValue(item, "audienceRating"), AppUtils.getDoubleValue(item, "rating"), 58);
            Iterable labelValues = AppUtils.getListValue(item, "Label");
            ArrayList labels = new ArrayList();
            for (JsonElement label : (Iterable<JsonElement>) labelValues) {
                String tag = AppUtils.getStringValueOrNull(AppUtils.asJsonObject(label), "tag");
                if (tag != null) {
                    labels.add(tag);
                }
            }
            ArrayList markers = buildMarkers(item);
            Integer viewCount;
            // Watched is true only when viewCount is above zero, so a missing count counts as
            // unwatched.
            WatchHistory watchHistory = new WatchHistory(AppUtils.getStringValueOrNull(item, "lastViewedAt"),
                    AppUtils.getIntegerValue(item, "viewCount"),
                    Boolean.valueOf(((viewCount = AppUtils.getIntegerValue(item, "viewCount")) != null ? viewCount.intValue() : 0) > 0),
                    AppUtils.getStringValueOrNull(item, "addedAt"));
            Integer watchedCount;
            // Uses the same viewCount test as the watch history for the played flag.
            UserData userData = new UserData(null, false,
                    ((watchedCount = AppUtils.getIntegerValue(item, "viewCount")) != null ? watchedCount.intValue() : 0) > 0, 27);
            String sectionId;
            // A non-null second argument takes precedence. Otherwise the item's librarySectionID
            // is used, then the differently-cased librarySectionId.
            if (libraryDefaultType == null) {
                String sectionIdValue = AppUtils.getStringValueOrNull(item, "librarySectionID");
                sectionId = sectionIdValue == null ? AppUtils.getStringValueOrNull(item, "librarySectionId") : sectionIdValue;
            } else {
                sectionId = libraryDefaultType;
            }
            // The raw type string is passed as well as the mapped ContentKind, so unrecognised
            // types remain visible.
            String itemType = AppUtils.getStringValueOrNull(item, "type");
            return new MediaItem(identity, title, posterUrl, backdropUrl, null, backdropUrls, artwork, stillUrl, logoUrl, year,
                    originallyAvailableAt, duration, genres, rating, summary, viewOffset, seriesChildCount, leafCount, childCount,
                    null, grandparentRatingKey, grandparentTitle, parentRatingKey, parentIndex, episodeIndex, episodeTitle,
                    ratingKey, externalIds, originalTitle, tagline, countries, null, studios, contentRating, null, null, ratings,
                    credits, labels, null, null, buildMediaVersions, markers, watchHistory, userData, sectionId, itemType, null,
                    null, null, null, item, null, episodeBackdropUrl, seriesPosterUrl, null, false, -2146959344, 106825274);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds one MediaVersion per Media entry, in order. Streams are gathered from all of the
     * entry's Part arrays, while file and size come from the first Part only. Each stream gets a
     * unique index and, for embedded streams, a position within its type. When the entry lists no
     * streams, a video and an audio stream are synthesised from the Media attributes instead.
     */
    public final ArrayList buildMediaVersions(JsonObject item) {
        Iterable listValue = AppUtils.getListValue(item, "Media");
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listValue, 10));
        // Shared zero used as the starting per-type count and as the type position of the
        // synthesised streams.
        Integer zero = 0;
        int i3 = 0;
        for (Object obj2 : listValue) {
            int i4 = i3 + 1;
            Long bitrate = null;
            // Guards the position counter against wrapping past Integer.MAX_VALUE before it is
            // used for the fallback media id.
            if (i3 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            JsonObject asJsonObject2 = AppUtils.asJsonObject((JsonElement) obj2);
            Iterable listValue2 = AppUtils.getListValue(asJsonObject2, "Part");
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(listValue2, 10));
            Iterator it = listValue2.iterator();
            while (it.hasNext()) {
                arrayList2.add(AppUtils.asJsonObject((JsonElement) it.next()));
            }
            JsonObject jsonObject = (JsonObject) ListUtils.firstOrNull(arrayList2);
            // Counts embedded streams per StreamType so each one gets its position within its
            // type; for example, the second audio track gets 1. It restarts for each Media entry.
            LinkedHashMap typeCounters = new LinkedHashMap();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : arrayList2) {
                ListUtils.addAll(arrayList3, AppUtils.getListValue((JsonObject) obj3, "Stream"));
            }
            ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                arrayList4.add(AppUtils.asJsonObject((JsonElement) it2.next()));
            }
            ArrayList arrayList5 = new ArrayList();
            for (Object obj4 : arrayList4) {
                Integer integerValue = AppUtils.getIntegerValue((JsonObject) obj4, "index");
                if (integerValue != null) {
                    arrayList5.add(integerValue);
                }
            }
            Set set = ListUtils.toSet(arrayList5);
            Integer num = (Integer) ListUtils.maxOrNull(set);
            // The first free index is one above the largest declared index, or 0 when none is
            // declared. For example, declared indices {0, 1, 1} give 2. Because it starts above
            // every declared value, assigned indices cannot collide with later declared ones.
            int intValue = (num != null ? num.intValue() : -1) + 1;
            Set seenIndices = new HashSet();
            ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList4, 10));
            int streamCount = arrayList4.size();
            int s = 0;
            while (s < streamCount) {
                JsonObject jsonObject2 = (JsonObject) arrayList4.get(s);
                s++;
                StreamType streamType = StreamType.UNKNOWN;
                Integer integerValue2 = AppUtils.getIntegerValue(jsonObject2, "streamType");
                // Numeric types 1, 2 and 3 map to video, audio and subtitle; anything else or a
                // missing value stays UNKNOWN.
                if (integerValue2 != null && integerValue2.intValue() == 1) {
                    streamType = StreamType.VIDEO;
                } else if (integerValue2 != null && integerValue2.intValue() == 2) {
                    streamType = StreamType.AUDIO;
                } else if (integerValue2 != null && integerValue2.intValue() == 3) {
                    streamType = StreamType.SUBTITLE;
                }
                // A stream with its own key is an external (sidecar) stream; it takes no per-type
                // position and gets a delivery URL.
                boolean z = AppUtils.getStringValueOrNull(jsonObject2, "key") != null;
                Integer integerValue3 = AppUtils.getIntegerValue(jsonObject2, "index");
                // External streams at index 0 and duplicate indices get the next free index
                int i;
                int intValue2;
                if (integerValue3 != null) {
                    int intValue3 = integerValue3.intValue();
                    // Because of short-circuiting, an external stream at 0 doesn't mark 0 as seen,
                    // so a later embedded stream can still use 0. A repeated index is reassigned:
                    // with indices 0, 1, 1 the third stream gets 2.
                    if (z && intValue3 == 0 || !seenIndices.add(intValue3)) {
                        integerValue3 = null;
                    }
                    if (integerValue3 != null) {
                        i = integerValue3;
                        // A declared index leaves the next free index unchanged; each reassigned
                        // or missing index consumes it and advances it by one.
                        intValue2 = intValue;
                    } else {
                        intValue2 = intValue + 1;
                        set.add(intValue);
                        i = intValue;
                    }
                } else {
                    intValue2 = intValue + 1;
                    set.add(intValue);
                    i = intValue;
                }
                Integer typeOrdinal;
                if (z) {
                    typeOrdinal = null;
                } else {
                    // The value before incrementing is the stream's position, so the first stream
                    // of each type gets 0.
                    Object count = typeCounters.getOrDefault(streamType, zero);
                    typeCounters.put(streamType, ((Number) count).intValue() + 1);
                    typeOrdinal = (Integer) count;
                }
                String codec = AppUtils.getStringValueOrNull(jsonObject2, "codec");
                // Language code lookup prefers languageTag, then languageCode, then the plain
                // language field; the plain field is also stored separately as the language name.
                String language = AppUtils.getStringValueOrNull(jsonObject2, "languageTag");
                if (language == null) {
                    language = AppUtils.getStringValueOrNull(jsonObject2, "languageCode");
                    if (language == null) {
                        language = AppUtils.getStringValueOrNull(jsonObject2, "language");
                    }
                }
                String streamTitle = AppUtils.getStringValueOrNull(jsonObject2, "title");
                String displayTitle = AppUtils.getStringValueOrNull(jsonObject2, "displayTitle");
                if (displayTitle == null) {
                    displayTitle = AppUtils.getStringValueOrNull(jsonObject2, "extendedDisplayTitle");
                }
                String languageName = AppUtils.getStringValueOrNull(jsonObject2, "language");
                // Either the selected or the default flag marks the stream as default.
                boolean isDefault = AppUtils.getBooleanFlag(jsonObject2, "selected") || AppUtils.getBooleanFlag(jsonObject2, "default");
                Integer width = AppUtils.getIntegerValue(jsonObject2, "width");
                Integer height = AppUtils.getIntegerValue(jsonObject2, "height");
                String aspectRatio = AppUtils.getStringValueOrNull(jsonObject2, "aspectRatio");
                Double frameRate = AppUtils.getDoubleValue(jsonObject2, "frameRate");
                Long streamBitrateValue = AppUtils.getLongValue(jsonObject2, "bitrate");
                // The stream bitrate is multiplied by 1000 before being stored; absent stays null.
                Long streamBitrate = streamBitrateValue != null ? Long.valueOf(streamBitrateValue.longValue() * 1000L) : null;
                Integer bitDepth = AppUtils.getIntegerValue(jsonObject2, "bitDepth");
                String colorTrcText = AppUtils.getStringValueOrNull(jsonObject2, "colorTrc");
                if (colorTrcText == null) {
                    colorTrcText = "";
                }
                // A colorTrc beginning with "smpte2084", or the DOVIPresent flag, marks the stream
                // as HDR. A missing colorTrc was turned into "" just above, so that test cannot
                // fail on null.
                boolean isHdr = StringUtil.startsWith(colorTrcText, "smpte2084", false) || AppUtils.getBooleanFlag(jsonObject2, "DOVIPresent");
                // DOVIPresent gives a fixed format label; otherwise the raw colorTrc value,
                // possibly null, is the format.
                String hdrFormat = AppUtils.getBooleanFlag(jsonObject2, "DOVIPresent") ? "DolbyVision" : AppUtils.getStringValueOrNull(jsonObject2, "colorTrc");
                String videoRange = AppUtils.getStringValueOrNull(jsonObject2, "videoRange");
                String colorPrimaries = AppUtils.getStringValueOrNull(jsonObject2, "colorPrimaries");
                String colorSpace = AppUtils.getStringValueOrNull(jsonObject2, "colorSpace");
                String colorTrc = AppUtils.getStringValueOrNull(jsonObject2, "colorTrc");
                String profile = AppUtils.getStringValueOrNull(jsonObject2, "profile");
                Number levelValue = AppUtils.getIntegerValue(jsonObject2, "level");
                String level;
                if (levelValue != null) {
                    // The integer level is divided by ten, so 41 becomes "4.1" and 51 becomes
                    // "5.1".
                    level = String.valueOf(levelValue.intValue() / 10.0);
                } else {
                    level = null;
                }
                Integer channels = AppUtils.getIntegerValue(jsonObject2, "channels");
                String channelLayout = AppUtils.getStringValueOrNull(jsonObject2, "audioChannelLayout");
                Integer samplingRate = AppUtils.getIntegerValue(jsonObject2, "samplingRate");
                boolean forced = AppUtils.getBooleanFlag(jsonObject2, "forced");
                // Stream URLs carry the token when they point at the server, even when already absolute
                String streamKey = AppUtils.getStringValueOrNull(jsonObject2, "key");
                String deliveryUrl;
                if (streamKey != null) {
                    // A blank key gives no delivery URL, although the stream is still marked
                    // external because the key field exists.
                    if (StringUtil.isBlank(streamKey)) {
                        streamKey = null;
                    }
                    if (streamKey != null) {
                        String baseUrl = ((String) this.baseUrlSource.invoke());
                        boolean onServer = true;
                        if (!isAbsoluteUrl(streamKey)) {
                            streamKey = baseUrl + streamKey;
                        } else {
                            // An absolute key gets the token only when isSameOrigin matches it to
                            // the base URL, so the token is not attached to other hosts.
                            onServer = isSameOrigin(streamKey, baseUrl);
                        }
                        if (onServer) {
                            Map tokenParams = Collections.singletonMap("X-Plex-Token", ((String) this.tokenSource.invoke()));
                            deliveryUrl = ApiClientKt.appendQuery(streamKey, tokenParams, true);
                        } else {
                            deliveryUrl = streamKey;
                        }
                    } else {
                        deliveryUrl = null;
                    }
                } else {
                    deliveryUrl = null;
                }
                arrayList6.add(new MediaStreamInfo(streamType, i, typeOrdinal, codec, language, streamTitle, displayTitle,
                        languageName, isDefault, width, height, aspectRatio, frameRate, streamBitrate, bitDepth, isHdr,
                        hdrFormat, videoRange, colorPrimaries, colorSpace, colorTrc, null, null, profile, level, null, null,
                        channels, channelLayout, samplingRate, forced, z, deliveryUrl, 213909512, 0));
                // Advances the next free index only after this stream's index has been fixed, as
                // computed in the index branches.
                intValue = intValue2;
            }
            if (arrayList6.isEmpty()) {
                // No stream list: derive video and audio streams from the media attributes
                String videoCodec = AppUtils.getStringValueOrNull(asJsonObject2, "videoCodec");
                MediaStreamInfo videoStream;
                if (videoCodec != null) {
                    Integer integerValue4 = AppUtils.getIntegerValue(asJsonObject2, "width");
                    Integer integerValue5 = AppUtils.getIntegerValue(asJsonObject2, "height");
                    String videoProfile = AppUtils.getStringValueOrNull(asJsonObject2, "videoProfile");
                    String frameRateText = AppUtils.getStringValueOrNull(asJsonObject2, "videoFrameRate");
                    Double doubleOrNull = frameRateText != null ? NumberParser.toDoubleOrNull(StringUtil.removeSuffix(frameRateText, "p")) : null;
                    // The synthesised video stream has index 0 and is marked default. Its frame
                    // rate comes from videoFrameRate with a trailing "p" removed, so "24p" gives
                    // 24.0; text that doesn't parse as a number leaves it null.
                    videoStream = new MediaStreamInfo(StreamType.VIDEO, 0, zero, videoCodec, null, null, null, null, true,
                            integerValue4, integerValue5, null, doubleOrNull, null, null, false, null, null, null, null, null,
                            null, null, videoProfile, null, null, null, null, null, null, false, false, null, -16789016, 3);
                } else {
                    videoStream = null;
                }
                String audioCodec = AppUtils.getStringValueOrNull(asJsonObject2, "audioCodec");
                MediaStreamInfo audioStream;
                if (audioCodec != null) {
                    Integer audioChannels = AppUtils.getIntegerValue(asJsonObject2, "audioChannels");
                    // The synthesised audio stream has index 1 and is marked default, carrying
                    // only the codec and audioChannels.
                    audioStream = new MediaStreamInfo(StreamType.AUDIO, 1, zero, audioCodec, null, null, null, null, true,
                            null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                            null, null, audioChannels, null, null, false, false, null, -268435992, 3);
                } else {
                    audioStream = null;
                }
                // Either synthesised stream may be missing; with neither codec present, the
                // version ends up with no streams.
                arrayList6 = ArrayUtils.filterNotNull(new MediaStreamInfo[]{videoStream, audioStream});
            }
            String mediaId = AppUtils.getStringValueOrNull(asJsonObject2, "id");
            if (mediaId == null) {
                // Falls back to the entry's position, so the first Media entry without an id
                // becomes "media_0".
                mediaId = StringConcat.concat("media_", i3);
            }
            String containerValue = AppUtils.getStringValueOrNull(asJsonObject2, "container");
            String container = containerValue == null ? "" : containerValue;
            Long size = jsonObject != null ? AppUtils.getLongValue(jsonObject, "size") : null;
            String file = jsonObject != null ? AppUtils.getStringValueOrNull(jsonObject, "file") : null;
            Long bitrateValue = AppUtils.getLongValue(asJsonObject2, "bitrate");
            if (bitrateValue != null) {
                // Like the stream bitrate, the media bitrate is multiplied by 1000.
                bitrate = bitrateValue * 1000L;
            }
            Long durationValue = AppUtils.getLongValue(asJsonObject2, "duration");
            long duration;
            if (durationValue != null) {
                duration = durationValue;
            } else {
                // Without its own duration, the version uses the item's duration, and 0 when that
                // is missing too.
                Long itemDuration = AppUtils.getLongValue(item, "duration");
                duration = itemDuration != null ? itemDuration.longValue() : 0L;
            }
            arrayList.add(new MediaVersion(mediaId, container, size, null, file, bitrate, duration, false, true, true, true, null,
                    arrayList6, null, 10376));
            i3 = i4;
        }
        return arrayList;
    }

    private static boolean isSameOrigin(String url, String baseUrl) {
        try {
            URI target = new URI(url);
            URI base = new URI(baseUrl);
            return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                    && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                    && target.getPort() == base.getPort();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Throws the given Throwable unchanged, whether checked or not. At each call site T is
     * inferred as RuntimeException, so checked exceptions need no declaration. The
     * RuntimeException return type lets callers write "throw rethrowUnchecked(...)", although the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** An http(s) or scheme-relative address, which is used as it is (WidgetPlaybackResolver's check). */
    private static boolean isAbsoluteUrl(String value) {
        String lower = value.toLowerCase(Locale.ROOT);
        return lower.startsWith("https://") || lower.startsWith("http://") || lower.startsWith("//");
    }
}
