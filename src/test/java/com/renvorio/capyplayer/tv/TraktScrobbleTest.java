package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import com.renvorio.capyplayer.tv.stub.TraktServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renvorio.capyplayer.tv.core.model.ContentKind;
import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.ConnectionStatus;
import unnamed.MediaIdentity;
import unnamed.LoadState;
import unnamed.Timeline;
import unnamed.TrackAuto;
import unnamed.TraktSyncManager;

/**
 * J47, J29: with a Trakt account connected and "Sync playback to Trakt" on, the start of a playback reaches Trakt as a
 * scrobble start of the item (by its TMDB id), and an item marked played by hand is added to the Trakt history.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktScrobbleTest {
    /** The app's HTTP client takes the JVM's proxy and trust store when the application starts, so the stand-in comes first. */
    private static TraktServer trakt;

    @BeforeClass
    public static void startTrakt() throws Exception {
        trakt = new TraktServer();
    }

    @AfterClass
    public static void stopTrakt() {
        trakt.close();
    }

    @Test
    public void playingAnItemScrobblesItsStart() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            TraktSyncManager sync = connect(container);
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));

            Timeline item = new Timeline("e1", "item10", null, null, null, null, null, null, null, 0L, null, null, null,
                    TrackAuto.INSTANCE, TrackAuto.INSTANCE);
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            container.getUiHost().launch(screen, new LoadState(item, "mpv"));
            Intent started = null;
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started", started);
            Robolectric.buildActivity(MpvActivity.class, started).create();
            for (int i = 0; i < 1000 && trakt.find("POST api.trakt.tv/scrobble/start").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            String scrobble = trakt.find("POST api.trakt.tv/scrobble/start");
            assertTrue(sync.getSnapshot().getValue() + " " + trakt.requests + emby.requests, scrobble.contains("\"tmdb\":45745"));
        }
    }

    @Test
    public void markingAnItemPlayedAddsItToTheTraktHistory() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // J29: with Trakt connected, Mark played on the detail page (right of Play, past Favorite) adds m1 to the history.
            MainActivity activity = Tv.openDetail(emby, "Big Buck Bunny");
            connect(AppRun.container());
            for (int code : new int[] {KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) {
                Tv.press(activity, code);
            }
            Tv.await(() -> trakt.find("POST api.trakt.tv/sync/history").contains("tt0000001"));
            String history = trakt.find("POST api.trakt.tv/sync/history");
            assertTrue(trakt.requests + " " + Tv.screenText(activity), history.contains("tt0000001"));
        }
    }

    /** J29 for an item no list of the app has held (the repository caches none of it): marking it played still adds it. */
    @Test
    public void markingAnItemNoListHeldPlayedAddsItToTheTraktHistory() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            TraktSyncManager sync = connect(container);
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            MediaIdentity sintel = new MediaIdentity(new ConnectedSource("e1"), "m2", ContentKind.MOVIE);
            AppRun.await((scope, c) -> container.getContentRepository().setCompleted(sintel, true, c));
            assertTrue(trakt.requests.toString(), Tv.await(() -> trakt.find("POST api.trakt.tv/sync/history").contains("\"tmdb\":45745")));
            // Trakt is free again at once (the sync clears the account cache without taking again the manager's lock it
            // holds): the cache's stats, which take that lock, come long before the sync's 30 s timeout would free it.
            long asked = System.currentTimeMillis();
            AppRun.await((scope, c) -> sync.getCacheStats(c));
            assertTrue("Trakt waited " + (System.currentTimeMillis() - asked) + " ms", System.currentTimeMillis() - asked < 10_000);
        }
    }

    /** Connects the app to the Trakt stand-in (its device code approved once polled) with sync on. */
    private static TraktSyncManager connect(AppContainer container) throws Exception {
        TraktSyncManager sync = container.getTraktRepository();
        trakt.approveOnPoll = true;
        AppRun.await((scope, c) -> sync.startSyncIfConnected(c));
        // The device code is polled at its interval (1 s) on the app's clock.
        for (int i = 0; i < 100 && sync.getSnapshot().getValue().status != ConnectionStatus.CONNECTED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        AppRun.await((scope, c) -> sync.setEnabled(true, c));
        return sync;
    }
}
