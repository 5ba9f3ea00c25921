package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.renvorio.capyplayer.tv.stub.ChartServer;
import com.renvorio.capyplayer.tv.stub.TmdbServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J11: with no server chosen, the home shows the discovery rows: the recommendation service's charts (read
 * through ChartRepository, the hot lists from its home answer, the others one by one) and TMDB's popular lists: the
 * stand-ins' titles (meta-titles.tsv).
 */
@RunWith(RobolectricTestRunner.class)
public class ChartRowsTest {

    @Test
    public void theHomeShowsTheChartRowsOfTheRecommendationService() throws Exception {
        try (ChartServer charts = new ChartServer(TmdbServer.TITLES); TmdbServer tmdb = new TmdbServer(TmdbServer.TITLES, "tmdb-token")) {
            AppRun.container();
            MainActivity activity = Tv.start();

            // The rows load one by one (the charts' others after its home answer, TMDB's from its own server).
            Tv.await(() -> Tv.screenText(activity).contains("Lantern Street") && Tv.screenText(activity).contains("Popular TV charts")
                    && Tv.screenText(activity).contains("River Days") && tmdb.requests.toString().contains("GET tmdb.example/tv/popular?"));
            String shown = Tv.screenText(activity);
            assertTrue(shown, shown.contains("Popular TV charts") && shown.contains("River Days") && shown.contains("Popular TV"));
            assertTrue(charts.requests.toString(), charts.requests.toString().contains("GET rec.example/home?"));
            assertTrue(tmdb.requests.toString(), tmdb.requests.toString().contains("GET tmdb.example/tv/popular?"));
        }
    }

    /** J14: the centre key on a genre of the Browse genres row opens the genre's TMDB list. */
    @Test
    public void aGenreOfTheBrowseRowOpensItsList() throws Exception {
        try (ChartServer charts = new ChartServer(TmdbServer.TITLES); TmdbServer tmdb = new TmdbServer(TmdbServer.TITLES, "tmdb-token")) {
            AppRun.container();
            MainActivity activity = Tv.start();

            String shown = waitFor(activity, "Lantern Street");
            // The genres row lies below the chart rows: Down goes there.
            for (int i = 0; i < 12 && !Tv.screenText(activity).contains("Comedy"); i++) {
                // each Down once the one before moved the focus (two rows' cards may read alike: the screen changes)
                String before = Tv.screenText(activity);
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                Tv.await(() -> !Tv.screenText(activity).equals(before));
            }
            assertTrue(Tv.screenText(activity), focusNode(activity, "Comedy"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Laughing Gulls");
            assertTrue(shown, !shown.contains("Harbor Lights"));
            assertTrue(tmdb.requests.toString(), tmdb.requests.toString().contains("GET tmdb.example/discover/movie?") && tmdb.requests.toString().contains("with_genres=35"));
        }
    }

    /** J23/J25: a series of Popular TV opens its TMDB detail page, whose season covers stand over the shown season's episodes. */
    @Test
    public void aSeriesOfPopularTvShowsItsSeasonsAndEpisodes() throws Exception {
        try (ChartServer charts = new ChartServer(TmdbServer.TITLES); TmdbServer tmdb = new TmdbServer(TmdbServer.TITLES, "tmdb-token")) {
            AppRun.container();
            MainActivity activity = Tv.start();

            // The card of Popular TV charts, which reads the title alone (Popular TV's cards read their rating and year too).
            waitFor(activity, "\nLantern Street\n");
            assertTrue(Tv.screenText(activity), focusNode(activity, "Lantern Street"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "Season 1, Not in library, 4 episodes\nSeason 1\nE1 Episode 1\nE2 Episode 2");
            assertTrue(shown, shown.contains("Season 1, Not in library, 4 episodes\nSeason 1\nE1 Episode 1\nE2 Episode 2") && !shown.contains("Other"));
            assertTrue(tmdb.requests.toString(), tmdb.requests.toString().contains("GET tmdb.example/tv/2002/season/1?"));
        }
    }
}
