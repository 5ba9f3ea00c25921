package com.renvorio.capyplayer.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.time.Duration;

/** Plays the TV's part for the tests, as the start command does: what the windows show, and a remote's key. */
final class Tv {
    private Tv() {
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
}
