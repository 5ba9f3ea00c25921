package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.stub.TraktServer;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContainer;
import unnamed.ConfigSource;
import unnamed.TraktSyncManager;

/**
 * J82: Settings → Services and accounts → Trakt account; Authorize shows Trakt's address and the device's code,
 * the app polls until the user approves there (the test does, on the Trakt stand-in), stores the token and shows the account's
 * profile and watch totals; Disconnect, confirmed, ends the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktAccountTest {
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
    public void theDeviceCodeConnectsTheAccountAndShowsItsProfile() throws Exception {
        AppContainer container = AppRun.container();
        MainActivity activity = authorize();
        assertTrue(screenText(activity), screenText(activity).contains("https://trakt.tv/activate"));
        trakt.approve(trakt.lastUserCode, true);
        waitFor(activity, "Capy Fan");
        waitFor(activity, "0 movies \u00b7 0 shows \u00b7 0 episodes");
        assertTrue(trakt.requests.toString(), trakt.find("GET api.trakt.tv/users/settings").length() > 0);
        Pair<?, ?> stored = (Pair<?, ?>) AppRun.await((scope, c) -> new ConfigSource(container.getApplication(), 1).load(c));
        assertTrue(String.valueOf(stored.getFirst()), String.valueOf(stored.getFirst()).contains("\"refresh_token\":"));

        // J82, J47: a scrobbled stop (Big Buck Bunny, 95%) puts a movie in the account's history; Sync now shows the new
        // totals, and so does the page opened again after another one (Sintel).
        TraktSyncManager sync = container.getTraktRepository();
        scrobbleStop(sync, 10378);
        // Sync now is disabled while the account is busy, as it is while the page's loads of the profile (on the approval,
        // and on the page seeing the account connect) still run: a press then does nothing. It is pressed once live.
        assertTrue(screenText(activity), Tv.await(() -> !sync.getSnapshot().getValue().busy && Tv.enabled(activity, "Sync now")));
        focus(activity, "Sync now");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "1 movies \u00b7 0 shows \u00b7 0 episodes");
        scrobbleStop(sync, 45745);
        press(activity, KeyEvent.KEYCODE_BACK);
        waitFor(activity, "Trakt account, Connected");
        focus(activity, "Trakt account");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "2 movies \u00b7 0 shows \u00b7 0 episodes");

        // Disconnect asks first; confirmed, the account goes and Authorize is offered again.
        focus(activity, "Disconnect");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Authorize");
        assertTrue(screenText(activity), !screenText(activity).contains("Capy Fan"));
    }

    /** A refusal on Trakt's side (418) ends the polling: the code goes, the reason shows and Authorize is back. */
    @Test
    public void aDeniedAuthorizationShowsWhyAndOffersAuthorizeAgain() throws Exception {
        AppContainer container = AppRun.container();
        MainActivity activity = authorize();
        trakt.approve(trakt.lastUserCode, false);
        waitFor(activity, "Trakt authorization was denied");
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("Authorize") && !shown.contains(trakt.lastUserCode));
        assertTrue(String.valueOf(container.getTraktRepository().getSnapshot().getValue()),
                !container.getTraktRepository().getSnapshot().getValue().authorizing);
    }

    /** A scrobble stop at 95% of the movie of that TMDB id, sent with the account's token. */
    private static void scrobbleStop(TraktSyncManager sync, int tmdb) throws Exception {
        JsonObject ids = new JsonObject(Map.of("tmdb", JsonElementKt.JsonPrimitive(tmdb)));
        JsonObject body = new JsonObject(Map.of("movie", new JsonObject(Map.of("ids", ids)), "progress", JsonElementKt.JsonPrimitive(95)));
        AppRun.await((scope, c) -> sync.request("/scrobble/stop", body, Map.of(), Set.of(201), c));
    }

    /** Settings → Services and accounts → Trakt account → Authorize, until the device's code shows. */
    private static MainActivity authorize() throws InterruptedException {
        MainActivity activity = openSettings();
        for (int i = 0; i < 12 && !screenText(activity).contains("[focused] Services and accounts"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Trakt account, Not connected");
        // Right goes to the page's row level with the category (its last rows), then up to Trakt's row.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN}) {
            for (int i = 0; i < 10 && !screenText(activity).contains("[focused] Trakt account"); i++) {
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Trakt account"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "[focused] Authorize");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Enter the code: ");
        assertTrue(screenText(activity), screenText(activity).contains("Enter the code: " + trakt.lastUserCode));
        return activity;
    }

    private static void waitFor(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !screenText(activity).contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(screenText(activity), screenText(activity).contains(text));
    }
}
