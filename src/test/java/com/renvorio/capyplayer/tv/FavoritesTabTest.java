package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;

/**
 * J17: the Favorites tab lists each kind's favorites of every server, a work two servers share (the same IMDb id) as
 * one card naming both, a series without external ids once per server; the centre key on a card opens its details, and
 * a title favourited or unfavourited on its page joins or leaves the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

    @Test
    public void theFavoritesTabMergesTheServersFavoritesPerKind() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic.resource("e2", "Attic"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            MainActivity activity = Tv.start();
            waitFor(activity, "My media");

            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Both servers' movie (merged), and each server's series of one title (no external ids).
            waitFor(activity, "Movies\nBig Buck Bunny · Den, Attic");
            waitFor(activity, "Elephants Dream · Den");
            String shown = waitFor(activity, "Elephants Dream · Attic");
            assertTrue(shown, shown.contains("Movies\nBig Buck Bunny · Den, Attic") && shown.contains("Series\n")
                    && shown.contains("Elephants Dream · Den") && shown.contains("Elephants Dream · Attic") && !shown.contains("No favorites yet"));

            // Down from the bar onto the first card; the centre key opens the movie's details.
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Big Buck Bunny · Den, Attic"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Mark played");
            // The page looks its ratings up on the app's threads (AuthService.awaitRatings).
            shown = waitFor(activity, "7.9");
            assertTrue(shown, shown.contains("7.9"));
            assertFalse(shown, shown.contains("Elephants Dream · Attic"));

            // Favorite, then Unfavorite, on Den's copy: it leaves the tab, whose card then names Attic alone.
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Unfavorite");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Favorite");
            // Back focuses its card again.
            press(activity, KeyEvent.KEYCODE_BACK);
            shown = waitFor(activity, "Movies\n[focused] Big Buck Bunny · Attic\n");
            assertTrue(shown, shown.contains("Movies\n[focused] Big Buck Bunny · Attic\n") && !shown.contains("Den, Attic"));
            // Its page again (the bar's recently viewed title): Favorite brings Den's copy back.
            assertTrue(Tv.focusNode(activity, "Big Buck Bunny"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Play");
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Unfavorite");
            press(activity, KeyEvent.KEYCODE_BACK);
            shown = waitFor(activity, "Movies\nBig Buck Bunny · Den, Attic");
            assertTrue(shown, shown.contains("Movies\nBig Buck Bunny · Den, Attic") && shown.contains("Elephants Dream · Den"));
        }
    }

    @Test
    public void backFromAFavouritesPageFocusesItsCard() throws Exception {
        try (FakeEmby den = new FakeEmby()) {
            MainActivity activity = Tv.startOn(den);
            waitFor(activity, "My media");
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Elephants Dream \u00b7 Den");
            // Down to the series' card (past the movie's and its View all); OK opens its page, Back brings the card its focus.
            Tv.focus(activity, "Elephants Dream \u00b7 Den");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), Tv.await(() -> !screenText(activity).contains("Elephants Dream \u00b7 Den")));
            press(activity, KeyEvent.KEYCODE_BACK);
            Tv.await(() -> Tv.focusedLine(activity).equals("[focused] Elephants Dream \u00b7 Den"));
            assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] Elephants Dream \u00b7 Den"));
        }
    }

    @Test
    public void aKindsViewAllOpensItsFavoritesOfEveryServer() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic.resource("e2", "Attic"), c));
            MainActivity activity = Tv.start();
            // No server is chosen: the home shows the continue watching of all of them.
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Big Buck Bunny \u00b7 Den, Attic\nView all");
            waitFor(activity, "Elephants Dream \u00b7 Attic");
            // The movies' View all, under their card, opens the movies' own list (the route navigation.AggregateFavorites).
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("Big Buck Bunny \u00b7 Den, Attic\n[focused] View all"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // It opens on its first card, as the other pages open on their first control.
            String shown = waitFor(activity, "Movies\n[focused] Big Buck Bunny \u00b7 Den, Attic");
            assertFalse(shown, shown.contains("Elephants Dream") || shown.contains("View all"));
            assertTrue(shown, shown.contains("Movies\n[focused] Big Buck Bunny \u00b7 Den, Attic"));
        }
    }
}
