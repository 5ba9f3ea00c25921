package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J11: with no server chosen, the home shows the discovery rows: the recommendation service's charts (read
 * through ChartRepository, the hot lists from its home answer, the others one by one) and TMDB's popular lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartRowsTest {

    @Test
    public void theHomeShowsTheChartRowsOfTheRecommendationService() throws Exception {
        try (FakeCharts charts = new FakeCharts()) {
            AppRun.container();
            MainActivity activity = Tv.start();

            String shown = waitFor(activity, "Capy Hot Series");
            assertTrue(shown, shown.contains("Popular TV charts") && shown.contains("River Days"));
            shown = waitFor(activity, "Popular Capy Show");
            assertTrue(shown, shown.contains("Popular TV"));
            assertTrue(charts.requests.toString(), charts.requests.toString().contains("GET rec.example/home?"));
        }
    }

    /** J14: the centre key on a genre of the Browse genres row opens the genre's TMDB list. */
    @Test
    public void aGenreOfTheBrowseRowOpensItsList() throws Exception {
        try (FakeCharts charts = new FakeCharts()) {
            AppRun.container();
            MainActivity activity = Tv.start();

            String shown = waitFor(activity, "Browse genres");
            assertTrue(shown, shown.contains("Comedy") && !shown.contains("Comedy Capy Film"));
            assertTrue(focusNode(activity, "Comedy"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Comedy Capy Film");
            assertTrue(charts.requests.toString(), charts.requests.toString().contains("GET tmdb.example/discover/movie?"));
        }
    }
}
