package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.AuthService;
import unnamed.CoroutineScopes;
import unnamed.CoroutineScopesKt;
import unnamed.Delay;
import unnamed.MediaRatingKey;
import unnamed.PlaybackCacheEntry;
import unnamed.RatingEntry;
import unnamed.RatingsResponse;
import unnamed.SecureApiClient;

/**
 * J24: the build holds no secret key for the app's backend (ApiConfig's placeholder), so the ratings service calls no
 * backend and answers from its cache (playback_cache, media-ratings): a rating on another scale than its provider's is
 * dropped, and the IMDb id is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsCacheTest {

    @Test
    public void ratingsComeFromTheCacheWithTheProvidersScales() throws Exception {
        AppContainer container = AppRun.container();
        CoroutineScopes store = container.getDatabase().backupRestoreDao();
        String payload = "{\"data\":{\"tmdb_id\":45745,\"media_type\":\"movie\",\"updated_at\":\"2026-01-01T00:00:00Z\","
                + "\"refresh_after\":\"2099-01-01T00:00:00Z\",\"stale_until\":\"2099-01-01T00:00:00Z\",\"ids\":{\"imdb\":\"tt1727587\"},"
                + "\"ratings\":[{\"source\":\"imdb\",\"value\":7.4,\"scale\":10},{\"source\":\"letterboxd\",\"value\":3.8,\"scale\":10}]}}";
        long now = System.currentTimeMillis();
        PlaybackCacheEntry entry = new PlaybackCacheEntry("media-ratings", "ratings_v1_movie_45745", Long.MAX_VALUE, now, now,
                payload.length(), payload);
        AppRun.await((scope, c) -> Delay.runOnChannel(store.getChannelRef(), CoroutineScopesKt.defaultCache(store, entry, 16777216L), c));

        AuthService ratings = new AuthService(SecureApiClient.DEFAULT, store, container.getDispatcher(), container.getScope());
        RatingsResponse shown = (RatingsResponse) AppRun.await((scope, c) -> ratings.awaitRatings(new MediaRatingKey(45745, "movie"), c));
        assertEquals("tt1727587", shown.imdb);
        assertEquals(1, shown.ratings.size());
        assertEquals(new RatingEntry("imdb", 7.4, 10), shown.ratings.get(0));
    }
}
