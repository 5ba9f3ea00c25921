package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.screenText;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import unnamed.AppContainer;
import unnamed.IdSource;
import unnamed.MediaServerResource;
import unnamed.RouteInfo;
import unnamed.ServerType;
import unnamed.MpvPlayerCore;
import unnamed.PlayerUiState;

/**
 * J56: while Den's m1 plays, the player finds the same title on the other servers (Attic's m1, by its IMDb id); the
 * Sources panel lists Attic with its version, and choosing it plays Attic's stream from where the playback is; the Video
 * panel then plays Attic's other version.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceSwitchTest {
    @Test
    public void theSourcesPanelSwitchesToTheOtherServer() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic.resource("e2", "Attic"), c));
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(den, "mpv", MpvActivity.class, "m1", "Big Buck Bunny");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            assertTrue(mpv.getPropertyString("path"), mpv.getPropertyString("path").startsWith(den.address()));

            // The other servers are searched over HTTP; the button row changes as their answers come, so keys wait for the end.
            Tv.await(() -> screenText(player).contains("Sources") && !state(player).findingSources);
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Sources");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            // The panel opens on the server playing; Down goes to Attic's copy.
            String shown = screenText(player);
            assertTrue(shown, shown.contains("[focused] Den\n1920×1080"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Attic");
            shown = screenText(player);
            System.out.println("== sources\n" + shown);
            assertTrue(shown, shown.contains("[focused] Attic\n1920×1080"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);

            // Attic's copy plays, and the search for the other servers' copies starts again.
            Tv.await(() -> mpv.getPropertyString("path").startsWith(attic.address()) && !state(player).findingSources);
            String path = mpv.getPropertyString("path");
            assertTrue(path + attic.requests, path.startsWith(attic.address()) && attic.find("POST /emby/Items/m1/PlaybackInfo").startsWith("POST"));

            // The Video panel lists Attic's versions; the 4K one plays from there. The focus stays in the button row,
            // on either side of Video, as the row has or lacks Sources after the switch.
            for (int i = 0; i < 8 && !PlaybackControlsTest.focused(player, "Video"); i++) press(player, KeyEvent.KEYCODE_DPAD_LEFT);
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Video");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "4K");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> mpv.getPropertyString("path").contains("MediaSourceId=ms2"));
            path = mpv.getPropertyString("path");
            assertTrue(path, path.startsWith(attic.address()) && path.contains("MediaSourceId=ms2"));
        }
    }

    /** J56: More › Route lists Den's backup route (Attic's address); choosing it connects Den through it, and m1 plays on from there. */
    @Test
    public void theRoutePanelSwitchesTheServerRoute() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            MediaServerResource e1 = new MediaServerResource("e1", "Den", ServerType.EMBY, "media_server", 0L, null, "127.0.0.1", port(den), false,
                    null, "user", "secret", null, null, new ArrayList(List.of(new RouteInfo("r1", "Attic", "127.0.0.1", port(attic), false, false, "",
                    false))), new ArrayList(List.of("main", "Attic")), false, false, null, null, 0, null, false, true, false, true,
                    IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(e1, "mpv", MpvActivity.class, "m1", "Big Buck Bunny");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            assertTrue(mpv.getPropertyString("path"), mpv.getPropertyString("path").startsWith(den.address()));
            player.controller.seekTo(87_000L);
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Route");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Attic");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> mpv.getPropertyString("path").startsWith(attic.address()));
            String path = mpv.getPropertyString("path");
            assertTrue(path + attic.requests, path.startsWith(attic.address()) && attic.find("POST /emby/Items/m1/PlaybackInfo").startsWith("POST"));
            // The playback goes on from where it was.
            assertTrue(mpv.getPropertyDouble("time-pos") + "", mpv.getPropertyDouble("time-pos") >= 87.0);
        }
    }

    /**
     * J75: Den's main route is down (a closed port); with automatic failover on, saving it reaches Den through its backup
     * route, and m1 plays from there; with automatic discovery on, the server's route extension adds Attic's address.
     */
    @Test
    public void aFailedMainRouteFailsOverToABackupRoute() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby(); java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            int down = closed.getLocalPort();
            closed.close();
            den.domains = "[{\"name\":\"Attic\",\"url\":\"" + attic.address() + "\"}]";
            MediaServerResource e1 = new MediaServerResource("e1", "Den", ServerType.EMBY, "media_server", 0L, null, "127.0.0.1", down, false,
                    null, "user", "secret", null, null, new ArrayList(List.of(new RouteInfo("r1", "Backup", "127.0.0.1", port(den), false, false, "",
                    false))), new ArrayList(List.of("main", "Backup")), true, true, null, null, 0, null, false, true, false, true,
                    IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
            MpvActivity player = (MpvActivity) PlaybackControlsTest.startPlayer(e1, "mpv", MpvActivity.class, "m1", "Big Buck Bunny");
            MPVLib mpv = (MPVLib) ((MpvPlayerCore) player.controller.player).mpvLib;
            assertTrue(mpv.getPropertyString("path"), mpv.getPropertyString("path").startsWith(den.address()));
            MediaServerResource stored = AppRun.container().getMediaRepository().resources.getValue().get(0);
            assertTrue(stored.routes.toString(), stored.routes.stream().anyMatch(r -> r.name.equals("Attic") && r.port == port(attic)));
        }
    }

    private static int port(FakeEmby emby) {
        return Integer.parseInt(emby.address().replaceAll(".*:", ""));
    }

    private static PlayerUiState state(MpvActivity player) {
        return (PlayerUiState) player.controller.state.getValue();
    }
}
