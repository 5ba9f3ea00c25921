package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the player's danmaku view carries as its tag: the controller that draws into it, so that the view's release
 * can tear that controller down, and what the player's danmaku layer last handed that controller.
 */
public final class DanmakuViewTag {
    public final DanmakuController controller;
    private List comments;
    private DanmakuDisplay display;
    private String blockedWords;
    private int width;

    public DanmakuViewTag(DanmakuController controller) {
        this.controller = controller;
    }

    /**
     * Shows comments (the player's TimedComments) as display and blockedWords (comma separated) say, at the player's
     * position, speed and play state. A new list replaces the engine's comments; new options go in through
     * updateConfig (ActionLambda kind 22) on a copy of the config: opacity, font size, bold, delay, overlap and the
     * blocked words (a TextMatchFilter), and the speed divides the rolling duration the view's width gives.
     */
    public void show(List comments, DanmakuDisplay display, String blockedWords, boolean playing, double speed, long position) {
        DanmakuController player = controller;
        if (comments != this.comments) {
            this.comments = comments;
            ArrayList data = new ArrayList(comments.size());
            for (int i = 0; i < comments.size(); i++) {
                TimedComment comment = (TimedComment) comments.get(i);
                data.add(new DanmakuItemData(i, comment.timeMs, comment.text, comment.mode, 25f, comment.color));
            }
            player.context.layout.clear();
            player.context.layout.add(data);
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
}
