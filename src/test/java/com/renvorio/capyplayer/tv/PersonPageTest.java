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

import com.renvorio.capyplayer.tv.stub.EmbyServer;
import com.renvorio.capyplayer.tv.stub.TmdbServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.ServerType;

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

    @Test
    public void backFromTheWorksViewAllOffTheScreenFocusesIt() throws Exception {
        // Eight films naming Ada Vance: the Works row's View all lies past the screen's right edge.
        java.io.File folder = java.nio.file.Files.createTempDirectory("media").toFile();
        for (int i = 1; i <= 8; i++) {
            java.nio.file.Files.write(new java.io.File(folder, "Tale " + i + ".mkv").toPath(), new byte[1000]);
            java.nio.file.Files.writeString(new java.io.File(folder, "Tale " + i + ".nfo").toPath(),
                    "<movie><title>Tale " + i + "</title><actor><name>Ada Vance</name><role>Keeper</role></actor></movie>");
        }
        try (EmbyServer server = new EmbyServer(folder, "user", "secret", 0)) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(FakeEmby.resource("s1", ServerType.EMBY, "127.0.0.1", server.port()), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("s1", c));
            MainActivity activity = Tv.start();
            Tv.openMovies(activity);
            waitFor(activity, "Tale 1");
            assertTrue(Tv.focusNode(activity, "Tale 1"));
            keys(activity, "CENTER");
            waitFor(activity, "[focused] Play");
            // Her page from the film's cast: Right to the Works' View all, which opens her films; Back focuses it, on the screen.
            Tv.focus(activity, "Ada Vance");
            keys(activity, "CENTER");
            waitFor(activity, "Works\n[focused] Tale");
            for (int i = 0; i < 8; i++) {
                keys(activity, "RIGHT");
            }
            assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] View all"));
            keys(activity, "CENTER");
            waitFor(activity, "8 items");
            keys(activity, "BACK");
            Tv.await(() -> Tv.focusedLine(activity).equals("[focused] View all"));
            assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] View all"));
            android.graphics.Rect viewAll = Tv.boundsOf(activity, "View all");
            assertTrue(String.valueOf(viewAll), viewAll.left >= 0 && viewAll.right <= activity.getWindow().getDecorView().getWidth());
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
