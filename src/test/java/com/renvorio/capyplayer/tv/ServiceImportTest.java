package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.Continuation;
import unnamed.MediaServiceSettingsController;

/**
 * J68/J90: the danmaku sources the phone assistant imports (MediaServiceSettingsController's "danmaku" service, its
 * POST /api/v1/imports/services/danmaku) are stored in the common settings, their URLs normalized, and Settings ›
 * Danmaku › Comment sources lists them; a listed source opens in the editor, which saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceImportTest {

    @Test
    public void importedDanmakuSourcesShowInTheCommentSources() throws Exception {
        AppContainer container = AppRun.container();
        MediaServiceSettingsController services = container.getNavigationController().services;
        JsonObject config = (JsonObject) Json.Default.parseToJsonElement("{\"sources\":[{\"id\":\"d1\",\"name\":\"Danmaku A\","
                + "\"baseUrl\":\" https://danmaku.example/api/ \",\"enabled\":\"false\"}]}");
        AppRun.await((scope, c) -> services.applyServiceConfig("danmaku", config, Continuation.of(c)));

        MainActivity activity = Tv.openSettings();
        for (int i = 0; i < 8 && !screenText(activity).contains("[focused] Danmaku"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Tv.focus(activity, "Comment sources");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = Tv.waitFor(activity, "Danmaku A");
        assertTrue(shown, shown.contains("Danmaku A, Disabled · https://danmaku.example/api\n"));

        // Its row opens the editor: Enable source switched on and saved, the list shows it enabled.
        Tv.focus(activity, "Danmaku A");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.waitFor(activity, "Edit comment source");
        Tv.focus(activity, "Enable source");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.focus(activity, "Save");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = Tv.waitFor(activity, "Danmaku A, Enabled");
        assertTrue(shown, shown.contains("Danmaku A, Enabled · https://danmaku.example/api\n"));
    }
}
