package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * J28, J23: an item's detail page (opened from a library of My media) shows its rating row and its
 * actions, Play and Favorite; pressing Favorite marks the item a favourite at its server
 * (FavoriteItems), and the button then offers Unfavorite, also once Mark played has marked the item played.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemFavoriteTest {

    @Test
    public void favoriteOnTheDetailPageMarksTheItemAtItsServer() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // The library Movies of My media opens as a list of its items; the first opens its detail page.
            MainActivity activity = Tv.openDetail(emby, "Big Buck Bunny");
            waitFor(activity, "Mark played");
            // The page looks its ratings up on the app's threads (AuthService.awaitRatings).
            waitFor(activity, "7.9");
            String shown = waitFor(activity, "[focused] Play");
            assertTrue(shown, shown.contains("Big Buck Bunny") && shown.contains("Play") && shown.contains("Favorite"));
            // Its rating row (J24) shows the item's own rating when no provider's is known.
            assertTrue(shown, shown.contains("7.9"));
            assertFalse(shown, shown.contains("Unfavorite"));

            // The page opens on Play: right to Favorite, and press it.
            assertTrue(shown, shown.contains("[focused] Play"));
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Favorite"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Unfavorite");
            assertTrue(shown, shown.contains("[focused] Unfavorite"));
            assertTrue(emby.requests.toString(), emby.find("POST /emby/Users/u1/FavoriteItems/m1 signed").startsWith("POST"));
            // Mark played (right of it) then keeps the favourite the page shows.
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Mark unplayed");
            assertTrue(shown, shown.contains("Unfavorite\n[focused] Mark unplayed"));
        }
    }
}
