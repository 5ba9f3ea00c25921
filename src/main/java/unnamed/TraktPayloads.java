/*
 * Converts between Trakt JSON and the app's models. parseTraktList and parseEpisode read responses
 * and throw ApiErrorException with CORRUPT_DATA when the shape or a required field is wrong. toIds
 * and idsToMap turn external ids into a Trakt ids object. buildScrobbleBody builds either a
 * playback-progress body or a watch-history body for a movie, an episode or a whole series.
 * checkNotFound rejects responses that report unmatched items. Each error message comes from a
 * pair of texts that getLocalizedString chooses between.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class TraktPayloads {

    /**
     * Accepts only a top-level JSON array. An object or primitive at the root raises CORRUPT_DATA
     * before any element is read.
     */
    public static ArrayList parseTraktList(JsonElement root) {
        try {
            root.getClass();
            JsonArray jsonArray;
            if (root instanceof JsonArray) {
                jsonArray = (JsonArray) root;
            } else {
                jsonArray = null;
            }

            if (jsonArray == null) {
                throw new ApiErrorException(
                        new ErrorDetails(
                                ErrorCode2.CORRUPT_DATA,
                                JsonUtils.getLocalizedString(
                                        "Trakt \u5217\u8868\u54cd\u5e94\u65e0\u6548",
                                        "Invalid Trakt list response"
                                ),
                                null,
                                false,
                                null,
                                60
                        ),
                        null
                );
            }

            // The list is pre-sized to the array length. Each element goes through asJsonObject,
            // giving one JsonObject per entry in the original order.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
            for (JsonElement itemElement : (List<JsonElement>) jsonArray) {
                destination.add(JsonUtils.asJsonObject(itemElement));
            }
            return destination;
        }
        catch (Throwable error) {
            // Rethrows ApiErrorException, or anything thrown while reading elements, unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * season and number must be present as integers, otherwise CORRUPT_DATA is raised, season
     * first. title, first_aired and the trakt id under ids are read as they are and may be null.
     */
    public static TraktEpisode parseEpisode(JsonObject json) {
        try {
            json.getClass();

            int seasonNumber;
            int episodeNumber;
            Integer seasonNumberOrNull = JsonUtils.getIntegerValue(json, "season");
            if (seasonNumberOrNull == null) {
                throw new ApiErrorException(
                        new ErrorDetails(
                                ErrorCode2.CORRUPT_DATA,
                                JsonUtils.getLocalizedString(
                                        "Trakt \u7f3a\u5c11\u5b63\u53f7",
                                        "Trakt is missing the season number"
                                ),
                                null,
                                false,
                                null,
                                60
                        ),
                        null
                );
            } else {
                // The value is unboxed only after the null check, so a missing season can never
                // reach the int.
                seasonNumber = seasonNumberOrNull;
            }

            Integer episodeNumberOrNull = JsonUtils.getIntegerValue(json, "number");
            if (episodeNumberOrNull == null) {
                throw new ApiErrorException(
                        new ErrorDetails(
                                ErrorCode2.CORRUPT_DATA,
                                JsonUtils.getLocalizedString(
                                        "Trakt \u7f3a\u5c11\u96c6\u53f7",
                                        "Trakt is missing the episode number"
                                ),
                                null,
                                false,
                                null,
                                60
                        ),
                        null
                );
            } else {
                episodeNumber = episodeNumberOrNull;
            }

            String title = JsonUtils.getStringValueOrNull(json, "title");
            String firstAired = JsonUtils.getStringValueOrNull(
                    json,
                    "first_aired"
            );
            // The trakt id is looked up inside the object under the ids key, read with
            // getObjectOrEmpty.
            Integer traktId = JsonUtils.getIntegerValue(
                    JsonUtils.getObjectOrEmpty(
                            json,
                            "ids"
                    ),
                    "trakt"
            );
            // The argument order is season, episode, trakt id, title, first-aired, which is not
            // the order in which the fields were read.
            return new TraktEpisode(
                    seasonNumber,
                    episodeNumber,
                    traktId,
                    title,
                    firstAired
            );
        }
        catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Keeps an id only when it is usable; anything else becomes null. tmdb and tvdb must trim to a
     * positive integer, and imdb must match TraktClient.imdbIdPattern after trimming. For example,
     * a tmdbId of " 550 " gives 550, while "0" gives null. The trakt slot is always null here.
     */
    public static ShowIds toIds(ExternalIds externalIds) {
        externalIds.getClass();

        String tmdbId = externalIds.tmdbId;
        String trimmedTmdb;
        Integer tmdb;
        // The trimmed string is assigned inside the condition, so one if covers trimming, parsing
        // and the positivity check.
        if (tmdbId == null
                || (trimmedTmdb = StringUtil.trim(tmdbId).toString()) == null
                || (tmdb = StringNumbers.parseIntOrNull(trimmedTmdb)) == null
                || tmdb.intValue() <= 0) {
            tmdb = null;
        }

        String imdbId = externalIds.imdbId;
        String imdb;
        if (imdbId == null
                || (imdb = StringUtil.trim(imdbId).toString()) == null
                || !TraktClient.imdbIdPattern.matches(imdb)) {
            imdb = null;
        }

        String tvdbId = externalIds.tvdbId;
        String trimmedTvdb;
        Integer tvdb;
        // tvdb follows the same trim, parse and positive rule as tmdb.
        if (tvdbId == null
                || (trimmedTvdb = StringUtil.trim(tvdbId).toString()) == null
                || (tvdb = StringNumbers.parseIntOrNull(trimmedTvdb)) == null
                || tvdb.intValue() <= 0) {
            tvdb = null;
        }

        return new ShowIds(null, tmdb, imdb, tvdb);
    }

    /**
     * Always writes all four keys in the order trakt, tmdb, imdb, tvdb, including the keys whose
     * value is null.
     */
    public static JsonObject idsToMap(ShowIds ids) {
        Pair2[] pairs = new Pair2[4];
        pairs[0] = new Pair2("trakt", ids.trakt);
        pairs[1] = new Pair2("tmdb", ids.tmdb);
        pairs[2] = new Pair2("imdb", ids.imdb);
        pairs[3] = new Pair2("tvdb", ids.tvdb);
        return JsonUtils.createJsonObject(pairs);
    }

    /**
     * Logs a warning and returns null when the item cannot be described to Trakt or its progress
     * is not a finite number. Otherwise it returns a progress body when isHistory is false, or a
     * history body stamped with watchedAtMs when it is true.
     */
    public static JsonObject buildScrobbleBody(
            final MediaItem item,
            double progressPercent,
            boolean isHistory,
            long watchedAtMs
    ) {
        item.getClass();
        MediaIdentity identity = item.identity;
        Number episodeNumber = item.episodeNumber;
        Number seasonNumber = item.seasonNumber;
        // The ids are normalised once here, and the same result is used for the series check, the
        // validity check and the ids object.
        ShowIds ids = toIds(item.externalIds);
        String imdb = ids.imdb;
        Integer tmdb = ids.tmdb;

        // A whole series can only be added to the history, identified by its ids alone.
        if (isHistory && identity.kind == ContentKind.SERIES) {
            // The series body is {"shows":[{"ids":{...}}]} with no title, year or seasons.
            if (ids.hasAnyId()) {
                return JsonUtils.createJsonObject(
                        new Pair2(
                                "shows",
                                Lists.wrapInList(
                                        JsonUtils.createJsonObject(
                                                new Pair2(
                                                        "ids",
                                                        idsToMap(ids)
                                                )
                                        )
                                )
                        )
                );
            }

            // A series with no usable id at all is not sent.
            Errors.logWarning(JsonUtils.getLocalizedString(
                    "Trakt \u7f3a\u5c11\u8282\u76ee\u8eab\u4efd",
                    "Trakt is missing the show identity"
            ));
            return null;
        }

        // Any kind other than EPISODE or MOVIE, including a series outside history, leaves both
        // conditions below false.
        boolean isEpisode = identity.kind == ContentKind.EPISODE;

        // Episodes need show ids plus season and episode numbers; movies need a tmdb or imdb id.
        boolean hasValidIdentity = isEpisode
                ? ids.hasAnyId()
                        && seasonNumber != null
                        && seasonNumber.intValue() >= 0
                        && episodeNumber != null
                        && episodeNumber.intValue() > 0
                : identity.kind == ContentKind.MOVIE && (tmdb != null || imdb != null);

        // This also catches an episode with season -1 or episode number 0, because season 0 is
        // allowed but the episode number must be at least 1.
        if (!hasValidIdentity) {
            Errors.logWarning(JsonUtils.getLocalizedString(
                    "Trakt \u7f3a\u5c11\u6709\u6548\u5a92\u4f53\u8eab\u4efd",
                    "Trakt is missing a valid media identity"
            ));
            return null;
        }

        // Progress is checked only after the identity. NaN and infinite values are rejected
        // outright, while finite values outside 0..100 are clamped further down.
        if (Double.isNaN(progressPercent) || Double.isInfinite(progressPercent)) {
            Errors.logWarning(JsonUtils.getLocalizedString(
                    "Trakt \u64ad\u653e\u8fdb\u5ea6\u65e0\u6548",
                    "Invalid Trakt playback progress"
            ));
            return null;
        }

        // Movies send only tmdb and imdb, with trakt and tvdb null. Episodes send the show ids as
        // normalised.
        JsonObject idsObject = idsToMap(isEpisode ? ids : new ShowIds(null, tmdb, imdb, null));
        String year = item.year;
        // A year that parseIntOrNull rejects is sent as null.
        Integer parsedYear = year != null ? StringNumbers.parseIntOrNull(year) : null;
        JsonObject mediaObject = JsonUtils.createJsonObject(
                new Pair2("ids", idsObject),
                new Pair2("title", item.title),
                new Pair2("year", parsedYear)
        );

        // Builds the progress body: show plus episode season and number for an episode, or movie
        // for anything else. progress is clamped to 0..100, so 120.5 becomes 100.0 and -3 becomes
        // 0.0.
        if (!isHistory) {
            if (isEpisode) {
                return JsonUtils.createJsonObject(
                        new Pair2(
                                "show",
                                mediaObject
                        ),
                        new Pair2(
                                "episode",
                                JsonUtils.createJsonObject(
                                        new Pair2(
                                                "season",
                                                seasonNumber
                                        ),
                                        new Pair2(
                                                "number",
                                                episodeNumber
                                        )
                                )
                        ),
                        new Pair2(
                                "progress",
                                kotlin.ranges.RangesKt.coerceIn(
                                        progressPercent,
                                        0.0,
                                        100.0
                                )
                        )
                );
            }

            return JsonUtils.createJsonObject(
                    new Pair2("movie", mediaObject),
                    new Pair2(
                            "progress",
                            kotlin.ranges.RangesKt.coerceIn(
                                    progressPercent,
                                    0.0,
                                    100.0
                            )
                    )
            );
        }

        // The timestamp is formatted in UTC with milliseconds and a literal Z, so 0 ms gives
        // 1970-01-01T00:00:00.000Z. Locale.US keeps the digits ASCII whatever the device locale
        // is. A new formatter is created on each call.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String iso = format.format(new Date(watchedAtMs));

        // An episode history entry nests as shows, then the show's ids, title and year plus
        // seasons, then one season with its number, then one episode with its number and
        // watched_at.
        if (isEpisode) {
            List episodes = Lists.wrapInList(
                    JsonUtils.createJsonObject(
                            new Pair2(
                                    "number",
                                    episodeNumber
                            ),
                            new Pair2(
                                    "watched_at",
                                    iso
                            )
                    )
            );
            List seasons = Lists.wrapInList(
                    JsonUtils.createJsonObject(
                            new Pair2(
                                    "number",
                                    seasonNumber
                            ),
                            new Pair2(
                                    "episodes",
                                    episodes
                            )
                    )
            );
            Map seasonsMap = Collections.singletonMap("seasons", new JsonArray(seasons));
            // Merges the seasons array into the media object's ids, title and year to form the
            // single show entry.
            LinkedHashMap showPayload = MapsKt.plusAll(mediaObject, seasonsMap);
            return JsonUtils.createJsonObject(
                    new Pair2(
                            "shows",
                            Lists.wrapInList(new JsonObject(showPayload))
                    )
            );
        }

        // A movie history entry is the media object plus watched_at, wrapped in a one-element
        // movies array.
        JsonPrimitive watchedAt = JsonPrimitives.create(iso);
        Map moviePayload = MapsKt.plus(mediaObject, new Pair2("watched_at", watchedAt));
        return JsonUtils.createJsonObject(
                new Pair2(
                        "movies",
                        Lists.wrapInList(new JsonObject(moviePayload))
                )
        );
    }

    /**
     * Throws UNSUPPORTED when any value under not_found is a non-empty JSON array. For example,
     * {"not_found":{"movies":[{}],"shows":[]}} throws because movies has an entry. A missing
     * not_found, or one whose arrays are all empty, passes, and values that are not arrays are
     * ignored.
     */
    public static void checkNotFound(JsonElement response) {
        try {
            response.getClass();
            Iterable notFoundValues = (Iterable) JsonUtils.getObjectOrEmpty(
                    JsonUtils.asJsonObject(response),
                    "not_found"
            ).values();
            // For an empty collection the isEmpty test skips the loop. An iterable that is not a
            // Collection is always scanned.
            if (!(notFoundValues instanceof Collection) || !((Collection) notFoundValues).isEmpty()) {
                for (JsonElement element : (Iterable<JsonElement>) notFoundValues) {
                    if (element instanceof JsonArray && !((Collection) element).isEmpty()) {
                        throw new ApiErrorException(
                                new ErrorDetails(
                                        ErrorCode2.UNSUPPORTED,
                                        JsonUtils.getLocalizedString(
                                                "Trakt \u672a\u627e\u5230\u8be5\u4f5c\u54c1",
                                                "Trakt could not find this title"
                                        ),
                                        null,
                                        false,
                                        null,
                                        60
                                ),
                                null
                        );
                    }
                }
            }
        }
        catch (Throwable error) {
            // Rethrows the ApiErrorException, or any other error, unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception leave methods that declare
     * none. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
