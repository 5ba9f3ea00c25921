package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.stub.TraktServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.ConfigSource;

/**
 * J19, J30: with Trakt connected, a series' detail page's More › Follow calendar opens its follow calendar: the month of
 * the show's next episode with the air dates of its seasons' episodes, and Follow show, which puts the show on the Trakt
 * watchlist.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktFollowTest {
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
    public void theFollowCalendarShowsTheShowsNextAirDate() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = openCalendar(emby);
            // J31: the air dates of each season the page lists (s2's two), Season 2's too.
            String shown = waitFor(activity, "S2E1");
            assertTrue(shown, shown.contains("January 2030") && shown.contains("15 Jan: S1E3 The Return")
                    && shown.contains("22 Jan: S2E1 Homecoming"));
            // Issue 84: the calendar holds the focus: Up from its Follow show reaches the day line above it, Down from there
            // and from its Close stay in it.
            waitFor(activity, "[focused] Follow show");
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] 22 Jan: S2E1 Homecoming"));
            for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN}) {
                press(activity, key);
            }
            assertTrue(screenText(activity), screenText(activity).contains("Follow show\n[focused] Close"));
            assertTrue(trakt.requests.toString(), trakt.find("GET api.trakt.tv/shows/1390/seasons/1").length() > 0);
        }
    }

    /** J30 both ways: Follow show puts the show on the Trakt watchlist; Stop following then puts it on Trakt's dropped shows. */
    @Test
    public void followShowPutsTheShowOnTheWatchlistAndStopFollowingDropsIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = openCalendar(emby);
            for (String[] step : new String[][] {{"Follow show", "Stop following", "POST api.trakt.tv/sync/watchlist"},
                    {"Stop following", "Follow show", "POST api.trakt.tv/users/hidden/dropped "}}) {
                // The calendar takes the focus to its Follow show, which keeps it once pressed.
                String focused = waitFor(activity, "[focused] " + step[0]);
                assertTrue(focused, focused.contains("[focused] " + step[0]));
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                String shown = waitFor(activity, "[focused] " + step[1]);
                assertTrue(shown, shown.contains("[focused] " + step[1]));
                assertTrue(trakt.requests.toString(), trakt.find(step[2]).contains("\"trakt\":1390"));
            }
        }
    }

    /** Trakt connected (a token of the stand-in stored), the app on FakeEmby's server, s2's detail page, More › Follow calendar. */
    private static MainActivity openCalendar(FakeEmby emby) throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> new ConfigSource(container.getApplication(), 1).saveToken(trakt.issueToken(), c));
        AppRun.await((scope, c) -> container.getTraktRepository().reload(c));
        AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
        AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
        MainActivity activity = Tv.start();
        Tv.scrollDownTo(activity, "Cosmos Laundromat");
        assertTrue(focusNode(activity, "Cosmos Laundromat"));
        shadowOf(Looper.getMainLooper()).idle();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The calendar reads the seasons the page lists, which come after its item.
        String page = waitFor(activity, "Season 2, 1 episodes");
        assertTrue(page, page.contains("Mark played"));
        for (int i = 0; i < 5 && !screenText(activity).contains("[focused] More"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Follow calendar");
        focus(activity, "Follow calendar");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Follow calendar");
        return activity;
    }
}
