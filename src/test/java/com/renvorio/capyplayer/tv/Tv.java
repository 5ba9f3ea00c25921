package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the TV's part for the tests, as the start command does: what the windows show, and a remote's key. */
final class Tv {
    private Tv() {
    }

    /** Starts the app on FakeEmby's server e1 (saved and in use), out of touch mode with window focus, as a TV shows it. */
    static MainActivity startOn(FakeEmby emby) throws Exception {
        unnamed.AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
        AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
        return start();
    }

    /** Starts the main screen as a TV shows it: out of touch mode, with window focus. */
    static MainActivity start() {
        ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
        return Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
    }

    /** From the home once its My media row shows: Down to it, OK on its Movies library (the library's list opens). */
    static void openMovies(MainActivity activity) throws InterruptedException {
        waitFor(activity, "My media");
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(focusNode(activity, "Movies"));
        shadowOf(Looper.getMainLooper()).idle();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Starts the app on FakeEmby's server e1 and opens the movie title's detail page from My media › Movies. */
    static MainActivity openDetail(FakeEmby emby, String title) throws Exception {
        MainActivity activity = startOn(emby);
        openMovies(activity);
        waitFor(activity, "Sintel");
        assertTrue(focusNode(activity, title));
        shadowOf(Looper.getMainLooper()).idle();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The page takes the focus to Play once its list has laid it out.
        waitFor(activity, "[focused] Play");
        return activity;
    }

    /** Stores a WebDAV account at url (enabled, auto sync on) and opens Settings › Backup and sync › WebDAV sync and backups. */
    static MainActivity openWebDavSync(String url) throws Exception {
        CapyApplication app = (CapyApplication) org.robolectric.RuntimeEnvironment.getApplication();
        AppRun.container();
        AppRun.await((scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(app.getDataStore(), (prefs, cc) -> {
            prefs.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey("webdav_url"), url);
            prefs.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey("webdav_username"), "user");
            prefs.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey("webdav_password"), "secret");
            prefs.set(androidx.datastore.preferences.core.PreferencesKeys.booleanKey("webdav_enabled"), true);
            prefs.set(androidx.datastore.preferences.core.PreferencesKeys.booleanKey("webdav_auto_sync_enabled"), true);
            return kotlin.Unit.INSTANCE;
        }, c));
        MainActivity activity = openSettings();
        focus(activity, "[focused] Backup and sync");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "WebDAV sync and backups");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return activity;
    }

    /** The text the activity's window shows, focused views marked, one line a view. */
    static String screenText(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        StartLauncher.collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** One press of a key: down, a frame, up, then the frames of the following 600 ms. */
    static void press(MainActivity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        // A frame passes between a key's down and up, as the start command plays them.
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Depth first from node id: gives focus to the node with this text. */
    static boolean focusNode(AccessibilityNodeProvider provider, int id, String text, int depth) {
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(id);
        if (node == null || depth > 40) {
            return false;
        }
        if (text.contentEquals(node.getText() == null ? "" : node.getText())) {
            return provider.performAction(id, AccessibilityNodeInfo.ACTION_FOCUS, null);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            try {
                long child = (long) AccessibilityNodeInfo.class.getMethod("getChildId", int.class).invoke(node, i);
                if (focusNode(provider, (int) (child >>> 32), text, depth + 1)) {
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }
        return false;
    }

    /** Gives focus to the shown node with this text (AccessibilityNodeInfo.ACTION_FOCUS); false when none takes it. */
    static boolean focusNode(MainActivity activity, String text) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
            if (provider != null && focusNode(provider, AccessibilityNodeProvider.HOST_VIEW_ID, text, 0)) {
                return true;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
    }

    /** The bounds on screen of the first shown node with this text (each window's views, their nodes depth first), or null. */
    static android.graphics.Rect boundsOf(MainActivity activity, String text) throws ReflectiveOperationException {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
            java.util.ArrayDeque<Integer> ids = new java.util.ArrayDeque<>();
            if (provider != null) {
                ids.add(AccessibilityNodeProvider.HOST_VIEW_ID);
            }
            while (!ids.isEmpty()) {
                AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(ids.pop());
                if (node != null && text.contentEquals(node.getText() == null ? "" : node.getText())) {
                    android.graphics.Rect bounds = new android.graphics.Rect();
                    node.getBoundsInScreen(bounds);
                    return bounds;
                }
                for (int i = node == null ? 0 : node.getChildCount() - 1; i >= 0 && node != null; i--) {
                    ids.push((int) ((long) AccessibilityNodeInfo.class.getMethod("getChildId", int.class).invoke(node, i) >>> 32));
                }
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    /** Whether a shown node with this text is enabled (a button its page disabled, while busy, is not); false when none shows. */
    static boolean enabled(MainActivity activity, String text) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
            java.util.ArrayDeque<Integer> ids = new java.util.ArrayDeque<>();
            if (provider != null) {
                ids.add(AccessibilityNodeProvider.HOST_VIEW_ID);
            }
            while (!ids.isEmpty()) {
                AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(ids.pop());
                if (node != null && text.contentEquals(node.getText() == null ? "" : node.getText()) && node.isEnabled()) {
                    return true;
                }
                for (int i = node == null ? 0 : node.getChildCount() - 1; i >= 0 && node != null; i--) {
                    try {
                        ids.push((int) ((long) AccessibilityNodeInfo.class.getMethod("getChildId", int.class).invoke(node, i) >>> 32));
                    } catch (ReflectiveOperationException e) {
                        return false;
                    }
                }
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }

    /** The line of the screen's text that the focused view shows. */
    static String focusedLine(MainActivity activity) {
        for (String line : screenText(activity).split("\n")) {
            if (line.contains("[focused]")) {
                return line;
            }
        }
        return "";
    }

    /** The main screen on a TV host, then its bar's Settings (after Home, Favorites and Search). */
    static MainActivity openSettings() throws InterruptedException {
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Home"));
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Settings"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return activity;
    }

    /** Types text into the focused field, a frame passing after each key event, as a remote's keys come. */
    static void type(MainActivity activity, String text) {
        for (KeyEvent event : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Moves the focus down (then up) until the focused line contains label. */
    static void focus(MainActivity activity, String label) {
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP}) {
            for (int i = 0; i < 12; i++) {
                if (focusedLine(activity).contains(label)) {
                    return;
                }
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), focusedLine(activity).contains(label));
    }

    /** Turns the main looper and lets real time pass for the app's other threads until done, for at most 10 s; whether done. */
    static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The screen's text once it shows text (the main looper and the app's background work turning meanwhile). */
    static String waitFor(MainActivity activity, String text) throws InterruptedException {
        await(() -> screenText(activity).contains(text));
        return screenText(activity);
    }

    /**
     * Down a row at a time until the screen shows text, each key once the one before has moved the focus (at most twice
     * the home's seven stops, the bar and the hero's two among them): the home composes its lower rows once they scroll in,
     * and while its rows load it may give the focus back to the hero.
     */
    static String scrollDownTo(MainActivity activity, String text) throws InterruptedException {
        waitFor(activity, "Continue watching");
        for (int i = 0; i < 14 && !screenText(activity).contains(text); i++) {
            String before = focusedLine(activity);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            await(() -> screenText(activity).contains(text) || !focusedLine(activity).equals(before));
        }
        String screen = screenText(activity);
        if (!screen.contains(text)) {
            throw new AssertionError("Down never reached " + text + "; the screen, focused on " + focusedLine(activity) + ":\n" + screen);
        }
        return screen;
    }
}
