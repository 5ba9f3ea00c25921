/*
 * Suspendable block over a series JSON object whose label, fixed by the constructor used, picks
 * its job: label 0 parses the object into a media result through the repository, and label 1 turns
 * its seasons array into Season values. create copies the block for a new callback by calling the
 * constructor that sets the same label, and invoke runs the fresh copy's invokeSuspend with Unit.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class SeasonsContinuation extends IndexedSource implements SuspendFunction2 {
    /**
     * Supplies originalItemId for the season ids and kind for parseMedia.
     */
    public final MediaIdentity content;
    /**
     * Set to 0 by the constructor that takes the repository first and to 1 by the one that takes
     * the JSON first; it is assigned nowhere else.
     */
    public final int label;
    public final JsonObject seriesJson;
    public final TmdbRecommendationSource repository;

    public SeasonsContinuation(TmdbRecommendationSource tmdbRecommendationSource, JsonObject jsonObject, MediaIdentity mediaIdentity, ResumableCallback resumableCallback) {
        super(2, resumableCallback);
        this.label = 0;
        this.repository = tmdbRecommendationSource;
        this.seriesJson = jsonObject;
        this.content = mediaIdentity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResumableCallback resumableCallback = (ResumableCallback) obj2;
        switch (i) {
            case 0:
                return ((SeasonsContinuation) create(resumableCallback, coroutineScope)).invokeSuspend(unit);
            default:
                return ((SeasonsContinuation) create(resumableCallback, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final ResumableCallback create(ResumableCallback resumableCallback, Object obj) {
        int i = this.label;
        TmdbRecommendationSource tmdbRecommendationSource = this.repository;
        MediaIdentity mediaIdentity = this.content;
        JsonObject jsonObject = this.seriesJson;
        switch (i) {
            case 0:
                return new SeasonsContinuation(tmdbRecommendationSource, jsonObject, mediaIdentity, resumableCallback);
            default:
                // This argument order selects the second constructor, and with it label 1.
                return new SeasonsContinuation(jsonObject, mediaIdentity, tmdbRecommendationSource, resumableCallback);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        TmdbRecommendationSource tmdbRecommendationSource = this.repository;
        MediaIdentity mediaIdentity = this.content;
        JsonObject jsonObject = this.seriesJson;
        switch (i) {
            case 0:
                // Both branches check the resumed result with ResultUtils.throwOnFailure before
                // any work.
                ResultUtils.throwOnFailure(result);
                return new ResultWrapper(tmdbRecommendationSource.parseMedia(jsonObject, mediaIdentity.kind, true));
            default:
                ResultUtils.throwOnFailure(result);
                Iterable seasons = AppUtils.getListValue(jsonObject, "seasons");
                // First converts every element of the seasons list to a JsonObject, then maps each
                // one to a Season in the same order.
                ArrayList seasonObjects = new ArrayList(CollectionUtils.collectionSizeHint(seasons, 10));
                Iterator it = seasons.iterator();
                while (it.hasNext()) {
                    seasonObjects.add(AppUtils.asJsonObject((JsonElement) it.next()));
                }
                ArrayList seasonList = new ArrayList(CollectionUtils.collectionSizeHint(seasonObjects, 10));
                Iterator seasonIterator = seasonObjects.iterator();
                while (seasonIterator.hasNext()) {
                    JsonObject seasonJson = (JsonObject) seasonIterator.next();
                    Integer intValue = AppUtils.getIntegerValue(seasonJson, "season_number");
                    // The season id is originalItemId, a colon and season_number, for example
                    // abc:2; when getIntegerValue returns null, StringBuilder appends null, giving
                    // abc:null, while the season number itself becomes 0.
                    StringBuilder sb = new StringBuilder();
                    sb.append(mediaIdentity.originalItemId);
                    sb.append(':');
                    sb.append(AppUtils.getIntegerValue(seasonJson, "season_number"));
                    String name = AppUtils.getStringValueOrNull(seasonJson, "name");
                    // A missing name becomes the empty string; poster_path goes to buildImageUrl
                    // with the fixed string w500, and episode_count, air_date and overview are
                    // passed on as returned; the id is tagged NotConnectedSource.INSTANCE and
                    // ContentKind.SEASON.
                    seasonList.add(new Season(new MediaIdentity(NotConnectedSource.INSTANCE, sb.toString(), ContentKind.SEASON), intValue != null ? intValue.intValue() : 0, name == null ? "" : name, tmdbRecommendationSource.buildImageUrl(AppUtils.getStringValueOrNull(seasonJson, "poster_path"), "w500"), AppUtils.getIntegerValue(seasonJson, "episode_count"), AppUtils.getStringValueOrNull(seasonJson, "air_date"), AppUtils.getStringValueOrNull(seasonJson, "overview"), null, null, null, 3872));
                }
                return seasonList;
        }
    }

    public SeasonsContinuation(JsonObject jsonObject, MediaIdentity mediaIdentity, TmdbRecommendationSource tmdbRecommendationSource, ResumableCallback resumableCallback) {
        super(2, resumableCallback);
        this.label = 1;
        this.seriesJson = jsonObject;
        this.content = mediaIdentity;
        this.repository = tmdbRecommendationSource;
    }
}
