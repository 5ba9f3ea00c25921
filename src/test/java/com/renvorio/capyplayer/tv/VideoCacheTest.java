package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityThread;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import java.io.File;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Finisher;
import unnamed.MpvPlayerCore;
import unnamed.PlayerRecord;
import unnamed.PlayerStore;

/**
 * J41: with the video cache on (1 GB, cleared after playback; in MPV's case set with the D-pad on the settings' Disk cache
 * rows, the app's only ones, which both engines read), a playback started from the program reads its
 * stream through the disk cache: the stream's bytes land in the cache directory, and they are gone once the player is
 * closed. MPV plays an HTTP file as capycache://; Exo's disc source reads a disc image (J38) through VideoCacheStreams,
 * whose sessions read it through an IsoDataSource over the cached source.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheTest {
    @Test
    public void aStreamIsReadThroughTheDiskCacheWhichIsClearedAfterPlayback() throws Exception {
        // Settings › Playback › EXO kernel settings › Disk cache (the app's one cache rows, which MPV's stream reads too).
        MainActivity settings = Tv.openSettings();
        Tv.focus(settings, "] Playback");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.waitFor(settings, "EXO kernel settings");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        Tv.focus(settings, "EXO kernel settings");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.focus(settings, "Disk cache capacity");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.waitFor(settings, "Disk cache capacity, 1 GB");
        Tv.focus(settings, "Clear cache after playback");
        Tv.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        PlayerRecord exo = PlayerStore.shared(AppRun.container().getApplication()).states.get("exo");
        assertTrue(Tv.screenText(settings), Tv.await(() -> exo.count == 1 && exo.clearAfterPlayback));
        try (FakeEmby emby = new FakeEmby()) {
            emby.video = new byte[3 * 1024 * 1024 + 100];
            new Random(41).nextBytes(emby.video);
            Finisher player = playThroughCache(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny", emby.video);
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            String path = ((MPVLib) engine.mpvLib).getPropertyString("path");
            assertTrue(path, path.startsWith("capycache://") && path.contains("/Videos/item9/stream"));
            // The cache's reads carry the player's headers (the server's authorization with its token).
            assertTrue(emby.videoAuthorizations.toString(), !emby.videoAuthorizations.isEmpty()
                    && emby.videoAuthorizations.stream().allMatch(a -> a.contains("Token=\"tok\"")));
            closeAndCheckCleared(player);
        } finally {
            PlayerStore.shared(AppRun.container().getApplication()).refresh("exo", 0, false);
        }
    }

    @Test
    public void anExoDiscImageIsReadThroughTheDiskCache() throws Exception {
        AppRun.mediaExtension();
        PlayerStore.shared(AppRun.container().getApplication()).refresh("exo", 1, true);
        try (FakeEmby emby = new FakeEmby()) {
            emby.disc = DiscPlaybackTest.bluray();
            closeAndCheckCleared(playThroughCache(emby, "exo", ExoActivity.class, "disc1", "Disc Movie", emby.disc));
        } finally {
            PlayerStore.shared(AppRun.container().getApplication()).refresh("exo", 0, false);
        }
    }

    /** Plays item on engine, with the cache on, and checks that the cache's spans come to hold its bytes. */
    private static Finisher playThroughCache(FakeEmby emby, String engine, Class<? extends Finisher> activity, String item, String title,
            byte[] bytes) throws Exception {
        PlayerStore.shared(AppRun.container().getApplication()).executor.submit(() -> { }).get();
        Finisher player = PlaybackControlsTest.startPlayer(emby, engine, activity, item, title);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && cached(spans()).length < bytes.length; ) {
            Thread.sleep(50);
        }
        assertArrayEquals(bytes, cached(spans()));
        return player;
    }

    private static void closeAndCheckCleared(Finisher player) throws Exception {
        player.finish();
        ActivityThread.currentActivityThread().getInstrumentation().callActivityOnDestroy(player);
        assertEquals(0, cached(spans()).length);
    }

    private static File spans() throws Exception {
        return new File(PlayerStore.shared(AppRun.container().getApplication()).directory, "spans");
    }

    /** The bytes of the cache's span files (START.span), in the order of their starts. */
    private static byte[] cached(File dir) throws Exception {
        java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
        java.util.List<File> files = new java.util.ArrayList<>();
        if (dir.isDirectory()) {
            java.nio.file.Files.walk(dir.toPath()).map(java.nio.file.Path::toFile).filter(f -> f.getName().endsWith(".span")).forEach(files::add);
        }
        files.sort(java.util.Comparator.comparingLong(f -> Long.parseLong(f.getName().replace(".span", ""))));
        for (File file : files) {
            all.write(java.nio.file.Files.readAllBytes(file.toPath()));
        }
        return all.toByteArray();
    }
}
