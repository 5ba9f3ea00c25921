/*
 * Checks FlingTracker.isFlinging against the Robolectric clock: a fling counts while its last time
 * is within 300 ms and its velocity is above 0.5.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PlayerUiFlingTest {
    @Test
    public void aFlingCountsAsOngoingForThreeHundredMillisecondsAboveHalfAPixel() {
        FlingTracker tracker = new FlingTracker(new ScrollHost() {
            @Override
            public Object computeEffect(DispatcherSet priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation completion) {
                return kotlin.Unit.INSTANCE;
            }
        });
        assertFalse(tracker.isFlinging());
        tracker.setVelocity(400f);
        tracker.setLastFlingTimeMs(SystemClock.uptimeMillis());
        assertTrue(tracker.isFlinging());
        // 301 ms is just past the 300 ms window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(301));
        assertFalse(tracker.isFlinging());
        tracker.setLastFlingTimeMs(SystemClock.uptimeMillis());
        // With the time fresh again, a velocity of exactly 0.5 still does not count.
        tracker.setVelocity(0.5f);
        assertFalse(tracker.isFlinging());
    }
}
