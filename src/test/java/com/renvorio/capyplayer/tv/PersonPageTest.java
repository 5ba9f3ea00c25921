package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.Duration;

import com.renvorio.capyplayer.tv.stub.TmdbServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;

/**
 * J16: from the start, a people search on the Search page finds a person, and opening them shows the person page
 * (PersonRoute): their name, facts and biography, and their films, which the server lists for the person. The page's
 * load then completes the person from TMDB (PersonInfoResolver): the server names no TMDB id, so TMDB's people search
 * by name finds her, and her TMDB biography and birthplace replace the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {

    @Test
    public void aPersonFoundBySearchOpensTheirPageWithTheirFilms() throws Exception {
        try (FakeEmby emby = new FakeEmby(); TmdbServer tmdb = new TmdbServer(TmdbServer.TITLES, "tmdb-token")) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            MainActivity activity = Tv.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The Search tab; Down lands on its header's phone button, Right on its type button, which opens the types:
            // People. Then the sources button opens the sources, and Down reaches the server (under the query field and TMDB).
            keys(activity, "RIGHT", "RIGHT", "CENTER", "DOWN", "RIGHT");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Search type: Media"));
            keys(activity, "CENTER", "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] People"));
            keys(activity, "CENTER", "RIGHT");
            assertTrue(screenText(activity), screenText(activity).contains("Search type: People\n[focused] Sources: 1"));
            keys(activity, "CENTER", "DOWN", "DOWN", "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Den"));
            keys(activity, "CENTER", "UP", "UP");
            assertTrue(screenText(activity), screenText(activity).contains("Sources: 1\n[focused] Search\n"));
            keys(activity, "text:ada", "ENTER");
            String shown = waitFor(activity, "Ada Vance");
            System.out.println("== results\n" + shown + "\n" + emby.requests);
            // The person found (Down from the query field, past the sources) opens the person page: her name, facts and biography, then her films.
            for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Ada Vance"); i++) {
                keys(activity, "DOWN");
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Ada Vance"));
            keys(activity, "CENTER");
            waitFor(activity, "The Quiet Harbor");
            shown = waitFor(activity, "grew up in a lighthouse");
            assertTrue(shown, shown.contains("Ada Vance") && !shown.contains("An actress from the coast.")
                    && shown.contains("1980-04-02 \u00b7 Lisbon, Portugal") && shown.contains("The Quiet Harbor"));
            assertTrue(tmdb.requests.toString(), tmdb.requests.toString().contains("tmdb.example/search/person?")
                    && tmdb.requests.toString().contains("query=Ada%20Vance") && tmdb.requests.toString().contains("tmdb.example/person/3001?"));
            // Her works are the page's Works row (WorkBadgeLambda variant 1), its first focused; its View all lists them titled Works.
            assertTrue(shown, shown.contains("Works\n[focused] The Quiet Harbor"));
            Tv.focus(activity, "The Quiet Harbor");
            keys(activity, "RIGHT", "CENTER");
            shown = waitFor(activity, "1 items");
            assertTrue(shown, shown.startsWith("Works\n") && shown.contains("[focused] The Quiet Harbor"));
            // Back returns to her page (reloaded) with the focus on the Works' View all; Read more's biography leaves the
            // focus on Favorite under it.
            keys(activity, "BACK");
            assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).equals("[focused] View all") && screenText(activity).contains("Read more")));
            Tv.focus(activity, "Favorite");
            keys(activity, "UP", "CENTER");
            assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] Favorite") && !screenText(activity).contains("Read more"));
        }
    }

    private static void keys(MainActivity activity, String... keys) {
        for (String k : keys) {
            if (k.startsWith("text:")) {
                type(activity, k.substring(5));
            } else {
                boolean dpad = k.equals("UP") || k.equals("DOWN") || k.equals("LEFT") || k.equals("RIGHT") || k.equals("CENTER");
                press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + (dpad ? "DPAD_" : "") + k));
            }
            System.out.println("== " + k + "\n" + screenText(activity));
        }
    }

    private static void type(MainActivity activity, String text) {
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
