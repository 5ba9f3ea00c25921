package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;

/**
 * J15: from the start, a search finds a collection (box set), and opening it lists its items (the media list of the
 * collection's query, CollectionCategory), which the server gives as the box set's children.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionListTest {

    @Test
    public void aCollectionFoundBySearchOpensAsTheListOfItsItems() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            MainActivity activity = Tv.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The Search tab; the server chosen as the search's source (as SearchStartTest does); a search for "harbor".
            keys(activity, "RIGHT", "RIGHT", "CENTER");
            for (int i = 0; i < 8 && !screenText(activity).contains("[focused] Den"); i++) {
                keys(activity, "DOWN");
            }
            keys(activity, "CENTER");
            for (int i = 0; i < 8 && !screenText(activity).contains("Sources: 1\n[focused] Search\n"); i++) {
                keys(activity, "UP");
            }
            keys(activity, "text:harbor", "ENTER");
            String shown = waitFor(activity, "Harbor Collection");
            // The collection found opens as the list of its items.
            assertTrue(shown, focusNode(activity, "Harbor Collection"));
            keys(activity, "CENTER");
            shown = waitFor(activity, "Low Tide");
            System.out.println("== collection\n" + shown + "\n" + emby.requests);
            assertTrue(shown, shown.contains("Harbor Collection") && shown.contains("First Light") && shown.contains("Low Tide"));
            assertTrue(emby.requests.toString(), emby.requests.stream().anyMatch(r -> r.startsWith("GET /emby/Users/u1/Items ")));
        }
    }

    private static void keys(MainActivity activity, String... keys) {
        for (String k : keys) {
            if (k.startsWith("text:")) {
                type(activity, k.substring(5));
            } else {
                boolean dpad = k.equals("UP") || k.equals("DOWN") || k.equals("LEFT") || k.equals("RIGHT") || k.equals("CENTER");
                press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + (dpad ? "DPAD_" : "") + k));
            }
            System.out.println("== " + k + "\n" + screenText(activity));
        }
    }

    private static void type(MainActivity activity, String text) {
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
