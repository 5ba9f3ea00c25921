package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J3: the main screen's bar shows its tabs (OverlayContentLambda's tab row) from the start, the first one focused; Right
 * walks the tabs and goes on from the last one to the search page's chip, and confirming a tab opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellOverlayTest {

    @Test
    public void theBarsTabsLeadToTheSearchPage() {
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] Home") && shown.contains("Favorites") && shown.contains("Search"));

        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] Favorites"));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] Search"));
        assertFalse(shown, shown.contains("[focused] Favorites"));

        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = screenText(activity);
        assertTrue(shown, shown.contains("No favorites yet"));
    }
}
