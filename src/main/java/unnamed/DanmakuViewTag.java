package unnamed;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the player's danmaku view carries as its tag: the controller that draws into it, so that the view's release
 * can tear that controller down, and what the player's danmaku layer last handed that controller.
 */
public final class DanmakuViewTag {
    public final DanmakuController controller;
    private List comments;
    private boolean merged;
    private int conversion;
    private DanmakuDisplay display;
    private String blockedWords;
    private int width;

    public DanmakuViewTag(DanmakuController controller) {
        this.controller = controller;
    }

    /**
     * Shows comments (the player's TimedComments) as display, blockedWords (comma separated) and the settings' Chinese
     * conversion (0 none, 1 simplified, 2 traditional) say, at the player's position, speed and play state. A new list,
     * merge setting or conversion replaces the engine's comments (items); new options go in through updateConfig
     * (ActionLambda kind 22) on a copy of the config: opacity, font size, bold, delay, overlap, the blocked words (a
     * TextMatchFilter), the top offset and the lines each kind may take; the renderer takes the line height and outline
     * width, and the speed divides the rolling duration the view's width gives.
     */
    public void show(List comments, DanmakuDisplay display, String blockedWords, int chineseConversion, boolean playing,
            double speed, long position) {
        DanmakuController player = controller;
        if (comments != this.comments || display.mergeDuplicates != merged || chineseConversion != conversion) {
            this.comments = comments;
            merged = display.mergeDuplicates;
            conversion = chineseConversion;
            player.context.layout.clear();
            player.context.layout.add(items(comments, merged, conversion));
        }
        if (!display.equals(this.display) || !blockedWords.equals(this.blockedWords) || player.displayWidth != width) {
            this.display = display;
            this.blockedWords = blockedWords;
            DanmakuState old = player.context.config;
            DanmakuState next = old.copy();
            next.alpha = display.opacity;
            next.textSizeScale = display.fontSize / DanmakuDisplay.DEFAULT.fontSize;
            next.bold = display.bold;
            next.delayMs = (long) (display.delay * 1000f);
            next.allowOverlap = !display.preventOverlap;
            next.screenTop = display.topOffset;
            next.maxRollingLines = display.maxScrollLines;
            next.maxTopLines = display.maxTopLines;
            next.maxBottomLines = display.maxBottomLines;
            if (next.screenTop != old.screenTop || next.maxRollingLines != old.maxRollingLines
                    || next.maxTopLines != old.maxTopLines || next.maxBottomLines != old.maxBottomLines) {
                // Another area: every row is found again.
                next.invalidateLayout();
            }
            // The renderer was made with the line height and outline width the view was created under: it takes new ones.
            TextOutlineShape renderer = (TextOutlineShape) player.context.renderer;
            TextOutlineShape wanted = new TextOutlineShape(display.lineHeight, display.strokeWidth);
            if (renderer.currentX != wanted.currentX || renderer.currentY != wanted.currentY) {
                renderer.currentX = wanted.currentX;
                renderer.currentY = wanted.currentY;
                next.invalidateMeasure();
                next.invalidateLayout();
            }
            for (Object filter : old.filters) {
                if (filter instanceof TextMatchFilter) {
                    next.filters.remove(filter);
                }
            }
            if (!blockedWords.trim().isEmpty()) {
                TextMatchFilter filter = new TextMatchFilter(disabled -> Boolean.FALSE);
                for (String word : blockedWords.split("[,\uff0c]")) {
                    if (!word.trim().isEmpty()) {
                        filter.seenKeys.add(word.trim());
                    }
                }
                next.filters.add(filter);
            }
            new ActionLambda(old, next, player, 22).b();
            player.config = next;
            player.updateFactor(player.scale, player.displayWidth, player.displayHeight, true);
            next.rollingDuration = (long) (next.rollingDuration / display.speed);
            width = player.displayWidth;
        }
        player.context.timeline.speed = (float) speed;
        player.setPlaying(playing);
        // The engine's time follows the player's: it is set again when it is more than a second off (a seek).
        if (Math.abs(player.context.timeline.getElapsedMs() - position) > 1000L) {
            player.seekTo(position);
        }
    }

    /**
     * The engine's items of comments, as the first commit's SuspendTask2 (label 1) makes them: each text converted to
     * simplified (conversion 1) or traditional (2) Chinese; with merge on, a text shown again within 20 seconds of its
     * last showing is no new item: the first of such a run stands for it, its text marked "\u00d7count".
     */
    static List items(List comments, boolean merge, int conversion) {
        Transliterator converter = conversion == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? null
                : Transliterator.getInstance(conversion == 1 ? "Traditional-Simplified" : "Simplified-Traditional");
        // The comments come in time order (EnhancementRepository.loadDanmaku sorts them).
        Map<String, List<TimedComment>> lastRun = new HashMap<>();
        List<List<TimedComment>> runs = new ArrayList<>();
        for (Object item : comments) {
            TimedComment comment = (TimedComment) item;
            String text = converter == null ? comment.text : converter.transliterate(comment.text);
            List<TimedComment> run = merge ? lastRun.get(text) : null;
            if (run == null || comment.timeMs - run.get(run.size() - 1).timeMs > 20000L) {
                run = new ArrayList<>();
                runs.add(run);
                lastRun.put(text, run);
            }
            run.add(new TimedComment(15, comment.mode, comment.color, comment.timeMs, text));
        }
        ArrayList data = new ArrayList(runs.size());
        for (int i = 0; i < runs.size(); i++) {
            List<TimedComment> run = runs.get(i);
            TimedComment first = run.get(0);
            String text = run.size() == 1 ? first.text : first.text + " \u00d7" + run.size();
            data.add(new DanmakuItemData(i, first.timeMs, text, first.mode, 25f, first.color));
        }
        return data;
    }
}
