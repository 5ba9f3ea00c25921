package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.renvorio.capyplayer.tv.stub.MoviePilotServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;
import unnamed.CapyPreferencesStore;
import unnamed.MoviePilotApi;
import unnamed.AuthMode;
import unnamed.MoviePilotForm;
import unnamed.MoviePilotSubscriptionStore;

/**
 * J31: with a MoviePilot account saved, a movie's detail page offers More › Subscribe; its entry subscribes the
 * movie by its TMDB id, and the entry is then marked subscribed; a series' offers each of its seasons.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePilotSubscribeTest {

    @Test
    public void moreSubscribeSubscribesTheMovieInMoviePilot() throws Exception {
        try (FakeEmby emby = new FakeEmby(); MoviePilotServer moviePilot = new MoviePilotServer("admin", "pw", null, 0)) {
            AppContainer container = AppRun.container();
            CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
            MoviePilotSubscriptionStore settings = new MoviePilotSubscriptionStore(app, new MoviePilotApi(new okhttp3.OkHttpClient()),
                    new CapyPreferencesStore(app), container.getScope());
            AppRun.await((scope, c) -> settings.connect(new MoviePilotForm(moviePilot.address(), AuthMode.accountPassword, "admin", "pw"), true, c));

            MainActivity activity = Tv.openDetail(emby, "Sintel");
            moveRightTo(activity, "More");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The menu's Subscribe opens the subscription panel, whose entry subscribes the movie.
            waitFor(activity, "Subscribe");
            focus(activity, "Subscribe");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Subscribe");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "Subscribed");
            assertTrue(shown, shown.contains("Subscribe \u00b7 Subscribed"));
            String sent = moviePilot.find("POST /api/v1/subscribe/");
            assertTrue(sent, sent.contains("\"tmdbid\":45745") && sent.contains("\"name\":\"Sintel\""));
        }
    }

    /** J31 for a series: More › Subscribe offers each season its page lists; Subscribe season 2 subscribes the second. */
    @Test
    public void aSeriesOffersEachOfItsSeasons() throws Exception {
        try (FakeEmby emby = new FakeEmby(); MoviePilotServer moviePilot = new MoviePilotServer("admin", "pw", null, 0)) {
            AppContainer container = AppRun.container();
            CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
            MoviePilotSubscriptionStore settings = new MoviePilotSubscriptionStore(app, new MoviePilotApi(new okhttp3.OkHttpClient()),
                    new CapyPreferencesStore(app), container.getScope());
            AppRun.await((scope, c) -> settings.connect(new MoviePilotForm(moviePilot.address(), AuthMode.accountPassword, "admin", "pw"), true, c));

            // The series s2 of the home's Latest row, with its two seasons.
            MainActivity activity = Tv.startOn(emby);
            waitFor(activity, "My media");
            Tv.scrollDownTo(activity, "Cosmos Laundromat");
            assertTrue(Tv.focusNode(activity, "Cosmos Laundromat"));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Season 2, 1 episodes");
            moveRightTo(activity, "More");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Subscribe");
            focus(activity, "Subscribe");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The panel takes the focus to its Close (the key its focus group names), and Up reaches its entries.
            String shown = waitFor(activity, "Subscribe season 2");
            assertTrue(shown, shown.contains("Subscribe season 1\nSubscribe season 2") && Tv.focusedLine(activity).contains("Close"));
            focus(activity, "Subscribe season 2");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Subscribe season 2 \u00b7 Subscribed");
            String sent = moviePilot.find("POST /api/v1/subscribe/");
            assertTrue(sent, sent.contains("\"tmdbid\":64439") && sent.contains("\"season\":2"));
        }
    }

    private static void moveRightTo(MainActivity activity, String label) {
        for (int i = 0; i < 6 && !Tv.focusedLine(activity).contains(label); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains(label));
    }
}
