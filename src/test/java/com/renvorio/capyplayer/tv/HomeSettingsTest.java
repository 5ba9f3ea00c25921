package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.startOn;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J63: Settings › Resources › a server's Resource settings (its home display, aggregation and playback link rows): the
 * focus carousel and My media switched off and Use STRM direct links (below the sheet's height) on and saved, the server's
 * home has no hero and no My media row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
    @Test
    public void turningTheCarouselOffTakesTheHeroOffTheHome() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            String shown = waitFor(activity, "Tears of Steel\nPlay\n");
            assertTrue(shown, shown.contains("Tears of Steel\nPlay\n"));
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "] Den");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Resource settings");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Show focus carousel");
            focus(activity, "Show focus carousel");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The last row, below the sheet's height: the sheet scrolls to it.
            focus(activity, "Use STRM direct links");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "My media");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Save and Cancel side by side under the rows.
            focus(activity, "Cancel");
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).contains("] Den")));
            for (int i = 0; i < 4 && !screenText(activity).contains("[focused] Home"); i++) {
                press(activity, KeyEvent.KEYCODE_BACK);
            }
            shown = waitFor(activity, "Continue watching\nBig Buck Bunny");
            Tv.await(() -> !screenText(activity).contains("My media"));
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Continue watching\nBig Buck Bunny") && !shown.contains("Tears of Steel\nPlay\n")
                    && !shown.contains("My media"));
            unnamed.MediaServerResource den = AppRun.container().getMediaRepository().resources.getValue().get(0);
            assertTrue(!den.supportsPlayback && den.syncEnabled && !den.hasSetting("mediaLibraries"));
        }
    }
}
