package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J93: from the start, Settings › Logs and feedback › Feedback opens the feedback page. This build
 * has no feedback backend, so the page says so over the form (type, description, contact, attach
 * logs) and its Submit is disabled: chosen, it
 * sends nothing; Close leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest {

    @Test
    public void theFeedbackPageShowsTheNoticeAndTheFormWithSubmitDisabled() throws Exception {
        AppRun.container();
        MainActivity activity = openSettings();
        for (int i = 0; i < 12 && !screenText(activity).contains("[focused] Logs and feedback"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Tv.focus(activity, "[focused] Feedback");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        String shown = waitFor(activity, "Feedback is not configured in this build");
        assertTrue(shown, shown.contains("Feedback is not configured in this build") && shown.contains("Description")
                && shown.contains("Contact (optional)") && shown.contains("Attach recent logs and device info")
                && shown.contains("Submit") && shown.contains("Close"));
        assertFalse(shown, shown.contains("My feedback"));
        // The form's fields take the focus; Submit, chosen, sends nothing (no "Submitting…", no error).
        Tv.focus(activity, "Type, Bug");
        Tv.focus(activity, "[focused] Submit");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = screenText(activity);
        assertFalse(shown, shown.contains("Submitting") || shown.contains("Feedback is not configured in this build\n"));
        Tv.focus(activity, "Close");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(screenText(activity), screenText(activity).contains("Description"));
    }
}
