package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;
import unnamed.SettingsState;

/**
 * J8, J94: the main screen's Settings opens the settings screen with its general page; choosing
 * another interface language there stores it (tv_config_v1) and the screen's texts follow it; "Check
 * TV updates" opens the about and updates page, and Back returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    @Test
    public void theGeneralPageStoresAndAppliesTheInterfaceLanguage() throws Exception {
        AppContainer container = AppRun.container();
        MainActivity activity = openSettings();
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("Interface language, System") && shown.contains("Ignore certificate errors"));
        try {
            // Check TV updates (below the language, certificate, HTTP/2, TMDB and automatic check rows).
            for (int code : new int[] {KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                    KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN}) {
                press(activity, code);
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Check TV updates"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("About and updates") && shown.contains("Check for updates"));
            press(activity, KeyEvent.KEYCODE_BACK);

            // The language row: open its choices, down past System to Chinese, choose it.
            for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Interface language"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            // The choices open on the one chosen (System); choosing it closes them and gives the focus back to the row.
            for (int code : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER}) {
                press(activity, code);
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Interface language, System\nIgnore"));
            for (int code : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) {
                press(activity, code);
            }
            // The choice is stored in the settings store, off the main thread.
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !"zh".equals(language(container)); ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The screen follows the stored language once its texts are drawn again.
            Tv.await(() -> screenText(activity).contains("[focused] 界面语言, 中文") && !screenText(activity).contains("Interface language"));
            shown = screenText(activity);
            assertEquals(shown, "zh", language(container));
            assertTrue(shown, shown.contains("[focused] 界面语言, 中文") && !shown.contains("Interface language"));
        } finally {
            // The settings store outlives the test: the next one starts in the system's language.
            AppRun.await((scope, c) -> container.host.applyTvEdit(
                    s -> SettingsState.copy((SettingsState) s, null, false, "system", false, false, 0, null, null, 251), c));
        }
    }

    private static String language(AppContainer container) {
        return ((SettingsState) container.host.getTvConfig().getValue()).language;
    }
}
