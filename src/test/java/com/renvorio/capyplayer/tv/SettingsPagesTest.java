package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.function.Predicate;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;
import unnamed.AuthMode;
import unnamed.CapyPreferencesStore;
import unnamed.MoviePilotApi;
import unnamed.MoviePilotForm;
import unnamed.MoviePilotSubscriptionStore;
import unnamed.PlayerSettings;
import unnamed.PlayerState;
import unnamed.SettingsState;

/**
 * The settings pages from the start: each opens from its category, takes one edit with D-pad keys and
 * stores it in the app's settings (the player settings, the common settings or the TV config).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** J62: Playback › MPV › Custom configuration: the key=value lines are stored as the mpvUserConfig player setting. Right from the category returns to its row. */
    @Test
    public void theMpvOptionsAreStored() throws Exception {
        AppContainer container = AppRun.container();
        PlayerState before = settings(container);
        MainActivity activity = openCategory("Playback");
        try {
            focus(activity, "MPV, MPV kernel settings");
            // Back focuses the category; Right returns to the row last used there.
            press(activity, KeyEvent.KEYCODE_BACK);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), focusedLine(activity).contains("MPV, MPV kernel settings"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The page opens on its first row.
            assertTrue(screenText(activity), focusedLine(activity).contains("MPV audio passthrough"));
            focus(activity, "Custom configuration");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("MPV custom configuration"));
            // The field takes a line an option: Enter starts the next one.
            type(activity, "profile=fast");
            press(activity, KeyEvent.KEYCODE_ENTER);
            type(activity, "speed=2");
            focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, s -> "profile=fast\nspeed=2".equals(playerSetting(s, "mpvUserConfig")), container);
        } finally {
            store(container).setValue(before);
        }
    }

    /** J58: Playback › MPV › FSR upscaling: Low turns FSR on at level 1 in the player settings (the rows read them back). */
    @Test
    public void theFsrLevelIsStored() throws Exception {
        AppContainer container = AppRun.container();
        PlayerState before = settings(container);
        MainActivity activity = openCategory("Playback");
        try {
            focus(activity, "MPV, MPV kernel settings");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "FSR upscaling");
            // The choices open under the row on the one chosen, Off, then Low.
            for (int code : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) {
                press(activity, code);
            }
            waitFor(activity, s -> "4".equals(playerSetting(s, "mpvSuperResolutionType")) && "1".equals(playerSetting(s, "mpvFsrLevel")), container);
        } finally {
            store(container).setValue(before);
        }
    }

    /** J61: Playback › Playback habits › Resume playback: the switch turned off is stored as the autoResume player setting; the row reads it back, so a second press turns it on. Back from its category's row focuses the category; Back from Resources shows Playback again; Back from Settings focuses its bar chip. */
    @Test
    public void theResumeSwitchIsStored() throws Exception {
        AppContainer container = AppRun.container();
        PlayerState before = settings(container);
        MainActivity activity = openCategory("Playback");
        try {
            focus(activity, "Playback habits");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Resume playback");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, s -> "false".equals(playerSetting(s, "autoResume")), container);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, s -> "true".equals(playerSetting(s, "autoResume")), container);
            // Back from the page's row focuses its category; Back from a page the categories open (Resources) shows the category chosen before it.
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), focusedLine(activity).contains("Playback habits"));
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), focusedLine(activity).contains("] Playback") && screenText(activity).contains("Playback habits"));
            focus(activity, "] Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), focusedLine(activity).contains("] Resources") && screenText(activity).contains("Playback habits"));
            // Back from Settings focuses the bar's chip that opened it (issue 95).
            press(activity, KeyEvent.KEYCODE_BACK);
            String shown = Tv.waitFor(activity, "[focused] Settings");
            assertTrue(shown, shown.contains("[focused] Settings"));
        } finally {
            store(container).setValue(before);
        }
    }

    /** J52: Settings › Subtitles › Subtitle style opens on its first row and scrolls: its last row, below the screen when the sheet opens, takes the focus. */
    @Test
    public void theSubtitleStyleSheetReachesItsLastRow() throws Exception {
        MainActivity activity = openCategory("Subtitles");
        focus(activity, "Subtitle style");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), focusedLine(activity).contains("Subtitle scale"));
        focus(activity, "Subtitle shadow offset");
    }

    /** J83: MoviePilot configuration's Clear configuration asks first, in a sheet among the form's rows that holds the D-pad. */
    @Test
    public void theMoviePilotClearSheetHoldsTheFocus() throws Exception {
        try (com.renvorio.capyplayer.tv.stub.MoviePilotServer moviePilot = new com.renvorio.capyplayer.tv.stub.MoviePilotServer("admin", "pw", null, 0)) {
            AppContainer container = AppRun.container();
            CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
            MoviePilotSubscriptionStore store = new MoviePilotSubscriptionStore(app, new MoviePilotApi(new okhttp3.OkHttpClient()),
                    new CapyPreferencesStore(app), container.getScope());
            AppRun.await((scope, c) -> store.connect(new MoviePilotForm(moviePilot.address(), AuthMode.accountPassword, "admin", "pw"), true, c));
            MainActivity activity = openCategory("Services and accounts");
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            assertTrue(screenText(activity), focusedLine(activity).contains("MoviePilot configuration"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            for (int i = 0; i < 12 && !focusedLine(activity).contains("Clear configuration"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Down from Confirm went on to the form's Validate and save.
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("Clear MoviePilot configuration?")
                    && focusedLine(activity).contains("Confirm"));
        }
    }

    /** J65: General › TMDB configuration: the bearer token typed is stored in the common settings, which TMDB's requests read. */
    @Test
    public void theTmdbTokenIsStored() throws Exception {
        AppContainer container = AppRun.container();
        PlayerState before = settings(container);
        MainActivity activity = openCategory("General");
        try {
            // Down from the rows above reaches it (it was passed by), and Up from the row under it.
            focus(activity, "Check updates automatically");
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            assertTrue(screenText(activity), focusedLine(activity).contains("TMDB configuration"));
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), focusedLine(activity).contains("TMDB configuration"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("API URL") && shown.contains("Image URL"));
            // The form opens on its API URL; the image URL and the token follow, one a Down.
            assertTrue(shown, focusedLine(activity).contains("https://"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "tok123");
            focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, s -> "tok123".equals(s.tmdbApiToken), container);
            // TMDB's requests (TmdbContentSource) read the token from the HTTP engine's settings: the same store.
            assertTrue("tok123".equals(container.getHttpEngine().getHttpSettings().getValue().tmdbApiToken));
        } finally {
            store(container).setValue(before);
        }
    }

    /** J64: Display › Layout and sorting: another card size is stored in the TV config. */
    @Test
    public void anotherCardSizeIsStored() throws Exception {
        AppContainer container = AppRun.container();
        SettingsState before = (SettingsState) container.host.getTvConfig().getValue();
        MainActivity activity = openCategory("Display");
        try {
            focus(activity, "Layout and sorting");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The section opens on its first row.
            assertTrue(screenText(activity), focusedLine(activity).contains("List display"));
            // The page scrolls: Down reaches Default sort's last option (Back closes the options).
            focus(activity, "Default sort, ");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "] UPDATE DATE");
            press(activity, KeyEvent.KEYCODE_BACK);
            focus(activity, "Card size, 100%");
            // The options open on the current size; Back closes them alone, with the focus back on the row.
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), focusedLine(activity).endsWith("100%") && !focusedLine(activity).contains("Card size"));
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), focusedLine(activity).contains("Card size, 100%"));
            for (int code : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER}) {
                press(activity, code);
            }
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && tvConfig(container).cardScale == before.cardScale; ) {
                idle();
            }
            assertTrue(screenText(activity), tvConfig(container).cardScale != before.cardScale);
            // The chosen size is shown as a percentage, and the row keeps the focus once the options close.
            idle();
            assertTrue(screenText(activity), focusedLine(activity).contains("Card size, 80%"));
        } finally {
            AppRun.await((scope, c) -> container.host.applyTvEdit(s -> before, c));
        }
    }

    /** Issue 116: Display › Content sources: on a fresh start both rows read Resource and open on it; TMDB, picked, is kept when the page opens again. */
    @Test
    public void theContentSourcesReadResourceAndKeepTmdb() throws Exception {
        AppContainer container = AppRun.container();
        PlayerState before = settings(container);
        MainActivity activity = openCategory("Display");
        try {
            focus(activity, "Content sources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Detail image source, Resource\nDetail data source, Resource"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Detail image source, Resource\n[focused] Resource\nTMDB"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, s -> "tmdb".equals(s.displayInfo.detailImageSource), container);
            press(activity, KeyEvent.KEYCODE_BACK);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Detail image source, TMDB\nDetail data source, Resource"));
        } finally {
            store(container).setValue(before);
        }
    }

    /** Back from a page opened from a category's row (Subtitles › Position and timing, Display › Badges) focuses that row. */
    @Test
    public void backFromAPageFocusesItsRow() throws Exception {
        AppRun.container();
        String[][] rows = {{"Subtitles", "Position and timing"}, {"Display", "Badges"}};
        for (String[] row : rows) {
            MainActivity activity = openCategory(row[0]);
            focus(activity, row[1]);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), focusedLine(activity).contains(row[1]));
            activity.finish();
        }
    }

    /** J83: Services and accounts › MoviePilot configuration: Validate and save signs in to the server and keeps the account. */
    @Test
    public void theMoviePilotAccountIsValidatedAndSaved() throws Exception {
        AppRun.container();
        try (com.renvorio.capyplayer.tv.stub.MoviePilotServer moviePilot = new com.renvorio.capyplayer.tv.stub.MoviePilotServer("admin", "pw", null, 0)) {
            MainActivity activity = openCategory("Services and accounts");
            focus(activity, "MoviePilot configuration, Not configured", KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Service URL") && shown.contains("Validate and save"));
            // The form opens on its address; under it the sign-in mode, the username and the password, one a Down.
            type(activity, moviePilot.address());
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), focusedLine(activity).contains("Authentication, Account and password"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "admin");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "pw");
            focus(activity, "Validate and save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !screenText(activity).contains("Saved"); ) {
                idle();
            }
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Saved") && !shown.contains("Not configured"));
            String login = moviePilot.find("POST /api/v1/login/access-token");
            assertTrue(login, login.contains("username=admin") && login.contains("password=pw"));
            // A settings screen opened again reads the saved account.
            activity.finish();
            // Opened a second time in the run, Settings focuses its first row again.
            activity = Tv.openSettings();
            assertTrue(screenText(activity), focusedLine(activity).contains("General"));
            activity.finish();
            shown = screenText(openCategory("Services and accounts"));
            assertTrue(shown, shown.contains("MoviePilot configuration, Configured"));
        }
    }

    private static SettingsState tvConfig(AppContainer container) {
        return (SettingsState) container.host.getTvConfig().getValue();
    }

    @SuppressWarnings("unchecked")
    private static MutableStateFlow<Object> store(AppContainer container) {
        return (MutableStateFlow<Object>) container.getSettingsStore().fourth;
    }

    private static PlayerState settings(AppContainer container) {
        return (PlayerState) store(container).getValue();
    }

    private static String playerSetting(PlayerState state, String key) {
        Object value = PlayerSettings.getSettingsMap(state).get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : null;
    }

    private static void waitFor(MainActivity activity, Predicate<PlayerState> stored, AppContainer container) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !stored.test(settings(container)); ) {
            idle();
        }
        assertTrue(screenText(activity) + "\n" + settings(container), stored.test(settings(container)));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Moves the focus down (then up) until the focused line contains label. */
    private static void focus(MainActivity activity, String label) {
        focus(activity, label, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP);
    }

    /** Moves the focus with first (then second) until the focused line contains label. */
    private static void focus(MainActivity activity, String label, int first, int second) {
        for (int code : new int[] {first, second}) {
            for (int i = 0; i < 16; i++) {
                if (focusedLine(activity).contains(label)) {
                    return;
                }
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), focusedLine(activity).contains(label));
    }

    /** The main screen, its bar's Settings, then the category (chosen) and Right into its page. */
    private static MainActivity openCategory(String category) {
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Settings"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "] " + category);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        return activity;
    }
}
