package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.renvorio.capyplayer.tv.stub.TmdbServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J16 on TMDB: with no server, a people search on TMDB finds a person, and her page's Works row lists her films and
 * series from TMDB's person credits (person/{id}/combined_credits); OK on one opens its TMDB detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class TmdbPersonWorksTest {

    @Test
    public void aTmdbPersonsPageListsHerFilmsAndSeries() throws Exception {
        try (TmdbServer tmdb = new TmdbServer(TmdbServer.TITLES, "tmdb-token")) {
            MainActivity activity = Tv.start();
            waitFor(activity, "River Days");
            // Search tab, its type button: People; then Right to the sources (TMDB the one) and Down to the query field.
            keys(activity, "RIGHT", "RIGHT", "CENTER", "DOWN", "RIGHT", "CENTER", "DOWN", "CENTER", "RIGHT", "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("Search type: People\nSources: 1\n[focused] Search"));
            Tv.type(activity, "ada");
            keys(activity, "ENTER");
            waitFor(activity, "TMDB\nAda Vance");
            keys(activity, "DOWN", "CENTER");
            String works = "Works\n[focused] 7.6, Harbor Lights, 2021\n8.3, River Days, 2023\nView all";
            String shown = waitFor(activity, works);
            assertTrue(shown, shown.contains(works));
            assertTrue(tmdb.requests.toString(), tmdb.requests.toString().contains("tmdb.example/person/3001/combined_credits?"));
            keys(activity, "RIGHT", "CENTER");
            shown = waitFor(activity, "Season 1");
            assertTrue(shown, shown.startsWith("River Days\n") && shown.contains("E3 Episode 3"));
        }
    }

    private static void keys(MainActivity activity, String... keys) {
        for (String k : keys) {
            boolean dpad = !k.equals("ENTER");
            Tv.press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + (dpad ? "DPAD_" : "") + k));
        }
    }
}
