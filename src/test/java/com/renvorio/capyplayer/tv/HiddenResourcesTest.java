package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiErrorException;
import unnamed.MediaServerResource;
import unnamed.ResourceRepository;
import unnamed.ServerType;

/** J66: a hidden resource is out of reach while locked, and only the local PIN unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class HiddenResourcesTest {
    /**
     * From the start: Settings' Hidden-resource PIN sets the PIN, the resource menu's Hide moves the server to the hidden
     * space, Lock hidden space locks it (out of the list and of reach), and the hidden space's PIN prompt unlocks it.
     */
    @Test
    public void theHiddenSpaceIsLockedUntilThePinIsEntered() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.startOn(emby);
            Tv.waitFor(activity, "Tears of Steel");
            for (int i = 0; i < 3; i++) {
                Tv.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Services and accounts");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            for (int i = 0; i < 8 && !Tv.focusedLine(activity).contains("Hidden-resource PIN"); i++) {
                Tv.press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The dialog takes focus on its PIN field, and the D-pad stays in it: the confirmation, then its buttons side by
            // side, OK left of Cancel.
            Tv.type(activity, "1234");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            Tv.type(activity, "1234");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            assertTrue(Tv.screenText(activity), Tv.screenText(activity).contains("Set local PIN") && Tv.focusedLine(activity).contains("OK"));
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            ResourceRepository resources = AppRun.container().getMediaRepository();
            // The PIN is saved on a worker thread: the dialog closes once it is.
            Tv.await(() -> !Tv.screenText(activity).contains("Set local PIN") && resources.getUnlocked().getValue());
            // The screen under the dialog kept its focus: the row that opened it has it again.
            assertTrue(Tv.screenText(activity), resources.getUnlocked().getValue() && Tv.focusedLine(activity).contains("Hidden-resource PIN"));

            for (int i = 0; i < 4 && !Tv.focusedLine(activity).contains("Services and accounts"); i++) {
                Tv.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            }
            Tv.focus(activity, "Resources");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "] Den");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Hide");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = Tv.waitFor(activity, "No resources yet");
            assertTrue(shown, shown.contains("No resources yet") && resources.resources.getValue().get(0).isLocked());

            Tv.focus(activity, "Lock hidden space");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse(Tv.screenText(activity), resources.getUnlocked().getValue() || Tv.screenText(activity).contains("Lock hidden space"));
            // Issue 84: the gone Lock's toolbar keeps the focus, on Hidden space.
            assertTrue(Tv.screenText(activity), Tv.waitFor(activity, "[focused] Hidden space").contains("[focused] Hidden space"));
            try {
                AppRun.await((scope, c) -> resources.findResource("e1", c));
                fail("a hidden resource is locked");
            } catch (ApiErrorException expected) {
                assertEquals("Resource is locked", expected.getMessage());
            }

            Tv.focus(activity, "Hidden space");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Issue 123: Back closes only the PIN prompt, back on Hidden space.
            Tv.press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(Tv.screenText(activity), Tv.focusedLine(activity).contains("Hidden space") && !Tv.screenText(activity).contains("Four-digit PIN"));
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.type(activity, "1234");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            assertTrue(Tv.screenText(activity), Tv.screenText(activity).contains("Unlock hidden resources") && Tv.focusedLine(activity).contains("OK"));
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = Tv.waitFor(activity, "Emby\nDen\nMain route");
            assertTrue(shown, shown.contains("Hidden resources") && shown.contains("Emby\nDen\nMain route") && resources.getUnlocked().getValue());
        }
    }

    @Test
    public void hiddenResourceNeedsThePin() throws Exception {
        ResourceRepository resources = AppRun.container().getMediaRepository();
        MediaServerResource resource = FakeEmby.resource("h1", ServerType.JELLYFIN, "media.local", 8096);
        AppRun.await((scope, c) -> resources.updateResource(resource, c));
        try {
            AppRun.await((scope, c) -> resources.setHidden("h1", true, c));
            fail("hiding needs a PIN");
        } catch (ApiErrorException expected) {
        }
        AppRun.await((scope, c) -> resources.unlock("1234", "1234", c));
        AppRun.await((scope, c) -> resources.setHidden("h1", true, c));
        resources.lockAll();
        try {
            AppRun.await((scope, c) -> resources.findResource("h1", c));
            fail("a hidden resource is locked");
        } catch (ApiErrorException expected) {
            assertEquals("Resource is locked", expected.getMessage());
        }
        assertFalse((Boolean) AppRun.await((scope, c) -> resources.verifyPin("4321", c)));
        assertTrue((Boolean) AppRun.await((scope, c) -> resources.verifyPin("1234", c)));
        assertEquals("h1", ((MediaServerResource) AppRun.await((scope, c) -> resources.findResource("h1", c))).id);
    }
}
