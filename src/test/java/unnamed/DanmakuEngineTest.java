package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The danmaku engine as the first commit's DanmakuController drives it into its view: rows found by the first
 * commit's retainers (rolling and top comments from the top, bottom ones stacked from the bottom), comments drawn by
 * its outlined-text renderer, a seek that drops the rows, a release that tears the controller down.
 */
@RunWith(RobolectricTestRunner.class)
public class DanmakuEngineTest {
    private Activity activity;
    private r51 view;
    private DanmakuController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new r51(activity);
        controller = new DanmakuController(new TextOutlineShape(1f, 1f));
        view.setDanmakuPlayer(controller);
        view.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 960, 540);
        ShadowLooper.idleMainLooper();
    }

    private static DanmakuItemData comment(long id, long position, String text, int mode) {
        return new DanmakuItemData(id, position, text, mode, 25f, 0xFFFFFF);
    }

    /** Runs one frame at the timeline's time after advancing the clock by the given milliseconds. */
    private HashMap<String, LayoutSystem.Placed> frameAfter(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        controller.context.layout.tick();
        HashMap<String, LayoutSystem.Placed> placed = new HashMap<>();
        for (LayoutSystem.Placed p : controller.context.layout.getFrame()) {
            placed.put(p.item.data.content, p);
        }
        return placed;
    }

    @Test
    public void commentsTakeFreeRowsAndAreDrawnInTheView() {
        assertEquals(960, controller.context.renderState.displayer.getWidth());
        List<DanmakuItemData> data = new ArrayList<>();
        data.add(comment(1, 0, "first", DanmakuItemData.MODE_ROLLING));
        data.add(comment(2, 100, "second", DanmakuItemData.MODE_ROLLING));
        data.add(comment(3, 100, "on top", DanmakuItemData.MODE_TOP));
        data.add(comment(4, 100, "at the bottom", DanmakuItemData.MODE_BOTTOM));
        data.add(comment(5, 150, "also at the bottom", DanmakuItemData.MODE_BOTTOM));
        controller.context.layout.add(data);
        TimelineController2.reset(controller.context.timeline, 200L, 0);
        HashMap<String, LayoutSystem.Placed> frame = frameAfter(0);
        assertEquals(5, frame.size());
        LayoutSystem.Placed first = frame.get("first");
        LayoutSystem.Placed second = frame.get("second");
        // The first rolling comment takes the top row; the second, which would run into it, the next one.
        assertTrue(first.top < second.top);
        assertTrue(second.top >= first.top + first.item.layout.height);
        // Rolling comments come in from the right: the earlier one is further left.
        assertTrue(first.left < second.left && second.left < 960);
        // A top comment is centred at the top, bottom ones stack upwards from the bottom edge.
        LayoutSystem.Placed top = frame.get("on top");
        assertEquals((960 - top.item.layout.width) / 2f, top.left, 0.5f);
        LayoutSystem.Placed bottom = frame.get("at the bottom");
        LayoutSystem.Placed above = frame.get("also at the bottom");
        assertEquals(540f, bottom.top + bottom.item.layout.height, 0.5f);
        assertTrue(above.top + above.item.layout.height <= bottom.top);
        // Rows are kept from frame to frame while the comments move left.
        HashMap<String, LayoutSystem.Placed> later = frameAfter(100);
        assertEquals(second.top, later.get("second").top, 0f);
        assertTrue(later.get("second").left < second.left);
        Bitmap bitmap = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        LayoutSystem.Placed drawn = later.get("first");
        int lit = 0;
        for (int x = (int) drawn.left; x < drawn.left + drawn.item.layout.width; x++) {
            for (int y = (int) drawn.top; y < drawn.top + drawn.item.layout.height; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    lit++;
                }
            }
        }
        assertTrue(lit > 20);
    }

    @Test
    public void aRowIsReusedOnceTheCommentInItCanNoLongerBeCaught() {
        controller.context.config.rollingDuration = 4000L;
        List<DanmakuItemData> data = new ArrayList<>();
        data.add(comment(1, 0, "early", DanmakuItemData.MODE_ROLLING));
        data.add(comment(2, 3000, "late", DanmakuItemData.MODE_ROLLING));
        controller.context.layout.add(data);
        TimelineController2.reset(controller.context.timeline, 3000L, 0);
        HashMap<String, LayoutSystem.Placed> frame = frameAfter(0);
        // Three quarters across, "early" is far enough left for "late" to follow it in the same row.
        assertEquals(frame.get("early").top, frame.get("late").top, 0f);
    }

    @Test
    public void blockedWordsInTheConfigHideComments() {
        TextMatchFilter blocked = new TextMatchFilter(ignored -> false);
        blocked.seenKeys.add("spoiler");
        controller.context.config.filters.add(blocked);
        List<DanmakuItemData> data = new ArrayList<>();
        data.add(comment(1, 0, "a spoiler here", DanmakuItemData.MODE_ROLLING));
        data.add(comment(2, 0, "fine", DanmakuItemData.MODE_ROLLING));
        controller.context.layout.add(data);
        TimelineController2.reset(controller.context.timeline, 100L, 0);
        HashMap<String, LayoutSystem.Placed> frame = frameAfter(0);
        assertFalse(frame.containsKey("a spoiler here"));
        assertTrue(frame.containsKey("fine"));
    }

    @Test
    public void seekingMovesTheTimelineAndDropsTheRows() {
        List<DanmakuItemData> data = new ArrayList<>();
        data.add(comment(1, 0, "old", DanmakuItemData.MODE_ROLLING));
        data.add(comment(2, 60000, "new", DanmakuItemData.MODE_ROLLING));
        controller.context.layout.add(data);
        TimelineController2.reset(controller.context.timeline, 100L, 0);
        assertTrue(frameAfter(0).containsKey("old"));
        int generation = controller.context.config.seekGeneration;
        controller.seekTo(60500L);
        assertEquals(generation + 1, controller.context.config.seekGeneration);
        HashMap<String, LayoutSystem.Placed> frame = frameAfter(0);
        assertFalse(frame.containsKey("old"));
        // After the seek the first free row is the top one again.
        assertEquals(1f, frame.get("new").top, 0f);
        // Negative positions count from zero.
        controller.seekTo(-5L);
        controller.context.layout.tick();
        assertEquals(0L, controller.context.timeline.getElapsedMs());
    }

    @Test
    public void teardownReleasesTheEngineAndStopsItsTimerThread() throws Exception {
        controller.context.layout.add(java.util.Collections.singletonList(comment(1, 0, "gone", DanmakuItemData.MODE_ROLLING)));
        DanmakuController.start(controller);
        controller.setPlaying(false);
        // A paused controller runs no more frames.
        assertFalse(controller.isValidTime(controller.timeVersion));
        controller.released = true;
        controller.getHandler().post(new TeardownTask(controller, 0));
        for (int i = 0; i < 100 && ((android.os.HandlerThread) controller.timer$delegate.getValue()).isAlive(); i++) {
            Thread.sleep(20);
        }
        assertFalse(((android.os.HandlerThread) controller.timer$delegate.getValue()).isAlive());
        assertTrue(controller.context.resources.lease.released);
        TimelineController2.reset(controller.context.timeline, 100L, 0);
        assertTrue(frameAfter(0).isEmpty());
    }
}
