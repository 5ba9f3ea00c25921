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
 * J15: from the start, a search finds a collection (box set), which opens on the collection screen (CollectionContent):
 * its header with the box set's details and Sort, its items (the list of the collection's query, CollectionCategory, which the
 * server gives as the box set's children), the sort dialog; an item opens its page, whose Recommended collections (J23)
 * open the collection again.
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
            // The collection found opens on the collection screen: its header (title, the box set's overview, Sort) and its items.
            assertTrue(shown, focusNode(activity, "Harbor Collection"));
            keys(activity, "CENTER");
            // The box set's details and its items (the collection's query) load apart.
            Tv.await(() -> screenText(activity).contains("Harbor Collection\nTwo films by the sea.\nSort\nCollection items\n6 items\n")
                    && screenText(activity).contains("First Light") && screenText(activity).contains("Low Tide"));
            shown = screenText(activity);
            System.out.println("== collection\n" + shown + "\n" + emby.requests);
            assertTrue(shown, shown.contains("Harbor Collection\nTwo films by the sea.\nSort\nCollection items\n6 items\n")
                    && shown.contains("First Light") && shown.contains("Low Tide") && !shown.contains("Retry collection information"));
            assertTrue(emby.requests.toString(), emby.requests.stream().anyMatch(r -> r.startsWith("GET /emby/Users/u1/Items ")));
            // The items wrap into rows of the item column's width (three posters a row): Down reaches the row below the first (the
            // fourth item under the first) and stays on that last row, not on the header's Sort.
            keys(activity, "DOWN");
            android.graphics.Rect first = Tv.boundsOf(activity, "First Light");
            android.graphics.Rect fourth = Tv.boundsOf(activity, "Tide Pool");
            assertTrue(first + " " + fourth, screenText(activity).contains("[focused] Tide Pool") && fourth.top >= first.bottom && fourth.left == first.left);
            keys(activity, "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Tide Pool"));
            // Sort (Left) opens the sort dialog, which keeps the focus (Right leaves it not); Name (descending, the order kept)
            // sorts the items again and closes it.
            keys(activity, "LEFT", "CENTER");
            String field = Tv.focusedLine(activity);
            assertTrue(screenText(activity), screenText(activity).contains("Close") && field.contains("DATE ADDED"));
            keys(activity, "RIGHT");
            assertTrue(screenText(activity), Tv.focusedLine(activity).equals(field));
            keys(activity, "DOWN", "CENTER");
            shown = waitFor(activity, "6 items\n[focused] Shore Road\n");
            assertTrue(shown, shown.contains("6 items\n[focused] Shore Road\n") && !shown.contains("Close"));
            // OK on an item opens its page.
            assertTrue(focusNode(activity, "First Light"));
            keys(activity, "CENTER");
            shown = waitFor(activity, "Dawn at the harbor.");
            assertTrue(shown, shown.contains("First Light"));
            // J23: its page lists the collection holding it (Recommended collections), which OK opens on the collection screen.
            assertTrue(shown, waitFor(activity, "Recommended collections").contains("Recommended collections\nHarbor Collection"));
            assertTrue(focusNode(activity, "Harbor Collection"));
            keys(activity, "CENTER");
            shown = waitFor(activity, "Two films by the sea.");
            assertTrue(shown, shown.contains("Harbor Collection\nTwo films by the sea.\nSort\nCollection items\n"));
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
