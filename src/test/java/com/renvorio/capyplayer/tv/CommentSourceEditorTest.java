package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CommonUtilsKt;
import unnamed.Composer;
import unnamed.ContentSetter;
import unnamed.Counter;
import unnamed.PersistentValueState;
import unnamed.SnapshotMutableState;
import unnamed.SourceEditorContent;
import unnamed.UiComponents;
import unnamed.rc5;

/**
 * J68: the comment source editor (SourceEditorContent) in the started app: it shows the source's fields
 * and its place in the list; "Move down" moves it one place down (and turns itself off at the last place),
 * "Delete source" asks for the delete confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentSourceEditorTest {

    @Test
    public void editorShowsTheSourceMovesItAndAsksToDelete() throws Exception {
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SnapshotMutableState name = rc5.D("Danmaku A");
        SnapshotMutableState url = rc5.D("https://danmaku.example/api");
        SnapshotMutableState appId = rc5.D("app-1");
        SnapshotMutableState secret = rc5.D("s3cret");
        SnapshotMutableState enabled = rc5.D(Boolean.TRUE);
        SnapshotMutableState deleteConfirm = rc5.D(Boolean.FALSE);
        Counter position = new Counter(1);
        PersistentValueState focus = new PersistentValueState();
        ContentSetter.setContent(activity, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.showHeading("Comment source", () -> Unit.INSTANCE, null, null, 0.0f,
                    CommonUtilsKt.rememberFlowState(1, new SourceEditorContent(name, false, url, appId, secret, enabled,
                            false, 0, Arrays.asList("a", "b", "c"), position, focus, null, deleteConfirm, null), composer),
                    composer, 196608, 28);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("Danmaku A") && shown.contains("https://danmaku.example/api")
                && shown.contains("Enable source") && shown.contains("Position 2 / 3") && shown.contains("Delete source"));

        focus(activity, "Move down");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = screenText(activity);
        assertEquals(shown, 2, position.get());
        assertTrue(shown, shown.contains("Position 3 / 3"));

        focus(activity, "Delete source");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(screenText(activity), Boolean.TRUE, deleteConfirm.getValue());
    }

    /**
     * J68 from the settings (Danmaku › Comment sources): a source added, its editor opens on its name and Down reaches Save
     * below the screen's height (Back closes only the editor); Restore default comment source asks first, then takes the stored sources off and has the
     * focus again.
     */
    @Test
    public void theSourcesPageEditsAndRestoresItsSources() throws Exception {
        MainActivity activity = Tv.openSettings();
        focus(activity, "] Danmaku");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "Comment sources");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Add comment source");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Back closes only the editor (issue 109, 1): the list shows again, on Add comment source.
        Tv.waitFor(activity, "Service URL");
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(screenText(activity), "[focused] Add comment source", focusedLine(activity));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.type(activity, "Mine");
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        Tv.type(activity, "http://127.0.0.1:9");
        focus(activity, "Save");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The source is stored in the background; the list shows it once stored.
        Tv.waitFor(activity, "Mine, Enabled");
        focus(activity, "Mine, Enabled");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(screenText(activity), "[focused] Mine", focusedLine(activity));
        focus(activity, "Save");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Restore default comment source");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), screenText(activity).contains("Restore the default and replace the current comment sources?"));
        focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), Tv.waitFor(activity, "No comment sources.").contains("No comment sources."));
        // The confirm closed, Restore default comment source (focused before it) has the focus again.
        assertEquals(screenText(activity), "[focused] Restore default comment source", focusedLine(activity));
    }

    /** Moves the focus down (then up) until the focused line contains label. */
    private static void focus(MainActivity activity, String label) {
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP}) {
            for (int i = 0; i < 20; i++) {
                if (focusedLine(activity).contains(label)) {
                    return;
                }
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), focusedLine(activity).contains(label));
    }
}
