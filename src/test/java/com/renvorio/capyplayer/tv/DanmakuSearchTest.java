/*
 * Drives a danmaku search end to end under Robolectric: a comment source is registered through the
 * services controller, the player starts on an item, and D-pad presses walk its menus. Each wait
 * follows one pattern: sleep real time so the server's threads can answer, then idle the main
 * looper by the same step so posted UI work runs, until a condition holds or a deadline passes.
 * The test checks the screen text and the controller's PlayerUiState. Finally, drawnComments
 * searches the view tree for what the danmaku engine drew.
 */
package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import com.renvorio.capyplayer.tv.stub.DanmakuServer;
import java.time.Duration;
import java.util.stream.Collectors;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Continuation;
import unnamed.Finisher;
import unnamed.MediaServiceSettingsController;
import unnamed.PlayerUiState;
import unnamed.r51;

/**
 * J55: with a comment source (J68) on the danmaku API stand-in, which asks for its app id's signature, the player's
 * More › Danmaku › Danmaku match searches the playing title, lists the title found with its episode, and the episode
 * chosen loads its comments, which then show over the video as it plays.
 */
@RunWith(RobolectricTestRunner.class)
public class DanmakuSearchTest {

    @Test
    public void anEpisodeFoundBySearchLoadsItsComments() throws Exception {
        // The app id and secret given to the server match those in the config below, so the
        // requests the client signs can be checked against them.
        try (FakeEmby emby = new FakeEmby(); DanmakuServer danmaku = new DanmakuServer(DanmakuServer.DATA, "app-1", "s3cret", 0)) {
            MediaServiceSettingsController services = AppRun.container().getNavigationController().services;
            JsonObject config = (JsonObject) Json.Default.parseToJsonElement("{\"sources\":[{\"id\":\"d1\",\"name\":\"Stand-in\",\"baseUrl\":\""
                    + danmaku.address() + "\",\"appId\":\"app-1\",\"appSecret\":\"s3cret\",\"enabled\":true}]}");
            // AppRun.await blocks until the suspending call resumes its continuation, so the
            // source is configured before the player starts.
            AppRun.await((scope, c) -> services.applyServiceConfig("danmaku", config, Continuation.of(c)));
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");

            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Danmaku match");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            // The search opens on the playing title; Search asks the source, signed.
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Search");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            // await returns the last screen text even when the wait times out, so the assertion
            // message shows what was actually on screen.
            String shown = await(player, "1 episodes");
            // The server's request log goes into the message; the first request must be the
            // search, with the title URL-encoded (spaces as %20) and the app id logged after it.
            assertTrue(shown + danmaku.requests, shown.contains("Big Buck Bunny, Movie \u00b7 1 episodes \u00b7 2008")
                    && danmaku.requests.get(0).startsWith("GET /api/v2/search/anime?keyword=Big%20Buck%20Bunny app-1"));

            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Big Buck Bunny");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            // Both rows are named Big Buck Bunny: the first press picks the title found, this one
            // its episode.
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Big Buck Bunny");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            // Polls for up to 10 s until the state holds the two expected comments; the assertion
            // below reports the outcome either way.
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && ((PlayerUiState) player.controller.state.getValue()).danmakuComments.size() < 2; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            PlayerUiState state = (PlayerUiState) player.controller.state.getValue();
            shown = screenText(player);
            assertTrue(shown + state.danmakuComments, state.danmakuComments.size() == 2 && state.danmakuEpisode.id.equals("10030001")
                    && shown.contains("Danmaku match, Big Buck Bunny \u00b7 Big Buck Bunny \u00b7 Stand-in \u00b7 2 comments"));

            // As the item plays from the start, its comments (at 1 s and 2 s) show over the video: the danmaku view's engine lays them out.
            player.controller.seekTo(0L);
            String drawn = "";
            // Up to 40 rounds of 100 ms looper time give 4 s of playback, past the comments at 1 s
            // and 2 s.
            for (int i = 0; i < 40 && !drawn.contains("Bunny!"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                drawn = drawnComments(player.getWindow().getDecorView());
            }
            assertTrue(drawn, drawn.contains("So big") && drawn.contains("Bunny!"));
        }
    }

    /** The comments the danmaku view's engine lays out in its last frame. */
    private static String drawnComments(View view) {
        // A view of type r51 with a player answers with the comments in its engine's last frame,
        // joined by ", ".
        if (view instanceof r51 && ((r51) view).getDanmakuPlayer() != null) {
            return ((r51) view).getDanmakuPlayer().context.layout.getFrame().stream().map(placed -> placed.item.data.content).collect(Collectors.joining(", "));
        }
        String found = "";
        // The instanceof check in the loop condition ends the loop at once for views without
        // children; what each child finds is appended without a separator.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += drawnComments(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static String await(Finisher player, String text) throws Exception {
        String shown = screenText(player);
        // Same bounded poll as the comment wait: 10 s of wall time, with 100 ms of looper time per
        // round.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !shown.contains(text); ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = screenText(player);
        }
        return shown;
    }
}
