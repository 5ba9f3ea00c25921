package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.jdtech.mpv.MPVLib;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The MPV engine's state as libmpv reports a file: position, pause and the player core state it feeds. */
@RunWith(RobolectricTestRunner.class)
public final class MpvPlaybackTest {
    @Test
    public void loadedFileMovesPositionAndPauseIntoTheCoreState() {
        MpvPlayerCore core = new MpvPlayerCore(RuntimeEnvironment.getApplication());
        MPVLib mpv = (MPVLib) core.initializeMpv(null, null);
        mpv.setPropertyBoolean("pause", true);
        mpv.command(new String[] {"loadfile", "http://127.0.0.1/movie.mkv", "replace", "start=12"});
        await(() -> core.loaded && core.positionMs == 12000L && core.paused);
        assertEquals(12000L, core.playbackState.positionMs);
        assertTrue(core.playbackState.isInitialized);
        assertFalse(core.playbackState.isPlaying);

        mpv.setPropertyBoolean("pause", false);
        await(() -> !core.paused);
        assertTrue(core.playbackState.isPlaying);
        // Keeping the other fields: the position set before is still there.
        assertEquals(12000L, core.playbackState.positionMs);
    }

    @Test
    public void copyKeepsMaskedFieldsAndMarksInitialized() {
        PlayerCoreState ended = PlayerCoreState.copy(new PlayerCoreState(), false, false, true, true, false, null, 5000L, 6000L, 6000L, null, false, 0L, 0L, 0L, 0x7C61);
        // Only bit 1 set of the low ones: isInitialized is kept (false), the rest are taken.
        assertFalse(ended.isInitialized);
        assertTrue(ended.isCompleted);
        PlayerCoreState moved = PlayerCoreState.copy(ended, false, false, false, false, false, null, 1000L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7F7E);
        // Without bit 1 the copy counts as initialized; only the position changes besides.
        assertTrue(moved.isInitialized);
        assertTrue(moved.isCompleted);
        assertEquals(1000L, moved.positionMs);
        assertEquals(6000L, moved.durationMs);
    }

    private static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("mpv state not reached");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
