package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DanmakuController;
import unnamed.DanmakuDisplay;
import unnamed.DanmakuViewTag;
import unnamed.LayoutSystem;
import unnamed.TextOutlineShape;
import unnamed.TimedComment;

/**
 * J55: the Danmaku panel's line caps and top offset, merge duplicates and the settings' Chinese conversion change
 * what the player's danmaku engine draws, as the player's danmaku layer hands them to it (DanmakuViewTag.show).
 */
@RunWith(RobolectricTestRunner.class)
public class DanmakuDisplayOptionsTest {

    @Test
    public void scrollingLinesAndTopOffsetBoundTheRows() {
        List<TimedComment> comments = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            comments.add(new TimedComment(15, 1, 0xFFFFFF, 2000L, "comment " + i));
        }
        // Ten comments at once: 3 scrolling lines from half the height down give 3 rows, all under 360 px.
        List<LayoutSystem.Placed> frame = frame(comments, display(0.5F, 3, false), 0);
        TreeSet<Float> rows = frame.stream().map(placed -> placed.top).collect(Collectors.toCollection(TreeSet::new));
        assertEquals(frame.toString(), 3, frame.size());
        assertEquals(3, rows.size());
        assertEquals(true, rows.first() >= 360F);
        // Hidden (0 lines): no scrolling comment is laid out.
        assertEquals(0, frame(comments, display(0F, 0, false), 0).size());
    }

    @Test
    public void mergeAndChineseConversionChangeTheTexts() {
        List<TimedComment> comments = List.of(new TimedComment(15, 1, 0xFFFFFF, 1500L, "\u5f39\u5e55"),
                new TimedComment(15, 1, 0xFFFFFF, 1800L, "\u5f39\u5e55"), new TimedComment(15, 1, 0xFFFFFF, 2000L, "\u5f39\u5e55"));
        assertEquals("\u5f39\u5e55, \u5f39\u5e55, \u5f39\u5e55", texts(frame(comments, display(0F, 15, false), 0)));
        // Merged, the three are drawn once, marked x3; converted to traditional Chinese.
        assertEquals("\u5f48\u5e55 \u00d73", texts(frame(comments, display(0F, 15, true), 2)));
    }

    private static DanmakuDisplay display(float topOffset, int scrollLines, boolean merge) {
        return new DanmakuDisplay(true, 0F, topOffset, 1.25F, scrollLines, 4, 4, 16F, 1F, 1F, false, 2.5F, merge, true, true);
    }

    /** The frame the engine lays out at 2 s on a 1280 x 720 view, the comments handed to it as the player does. */
    private static List<LayoutSystem.Placed> frame(List<TimedComment> comments, DanmakuDisplay display, int conversion) {
        DanmakuController player = new DanmakuController(new TextOutlineShape(display.lineHeight, display.strokeWidth));
        player.config = player.context.config;
        player.updateDisplaySize(1280, 720);
        // Playing, as the engine starts (no pause posted to its timer thread); the frame is run here.
        new DanmakuViewTag(player).show(comments, display, "", conversion, true, 1.0, 2000L);
        // One frame, as the engine's handler runs it (MessageHandler, 2101): the config in force, then the layout.
        player.context.layout.state = player.context.config;
        player.context.layout.tick();
        return player.context.layout.getFrame();
    }

    private static String texts(List<LayoutSystem.Placed> frame) {
        return frame.stream().map(placed -> placed.item.data.content).collect(Collectors.joining(", "));
    }
}
