// Stands in for akdanmaku's data, layout and render systems: holds the comments in time order; at each frame it
// hides the ones a filter matches, measures, finds each shown item its row through the retainers (rolling and top
// comments from the config's screenTop down, bottom ones from the bottom, each kind within its line cap) and
// publishes where to draw them; draw paints that frame.
package unnamed;

import android.graphics.Canvas;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutSystem {
    /**
     * The config in effect (the context's, which updateConfig replaces: each frame takes it up); a seek bumps its
     * seekGeneration (under its lock), which drops every placement.
     */
    public volatile DanmakuState state;
    public final k41 renderer;
    public final DanmakuDisplayer displayer;
    public final TimelineController2 timeline;
    public final Retainer rollingRetainer;
    public final Retainer topRetainer;
    public final Retainer bottomRetainer;
    private final ArrayList<DanmakuItem> items = new ArrayList<>();
    /** The part of the view each retainer lays its rows out in: as high as its kind's lines, at its kind's place. */
    private final DanmakuDisplayer rollingArea = new DanmakuDisplayer();
    private final DanmakuDisplayer topArea = new DanmakuDisplayer();
    private final DanmakuDisplayer bottomArea = new DanmakuDisplayer();
    private int seekGeneration;
    private int layoutGeneration;
    /** The last frame: each shown item with the left and top it is drawn at. */
    private volatile List<Placed> frame = Collections.emptyList();

    /** An item of a frame and where it is drawn; the item's own bounds move on while the frame is painted. */
    public static final class Placed {
        public final DanmakuItem item;
        public final float left;
        public final float top;

        Placed(DanmakuItem item, float left, float top) {
            this.item = item;
            this.left = left;
            this.top = top;
        }
    }

    public LayoutSystem(DanmakuState state, k41 renderer, DanmakuDisplayer displayer, TimelineController2 timeline,
            Retainer rollingRetainer, Retainer topRetainer, Retainer bottomRetainer) {
        this.state = state;
        this.renderer = renderer;
        this.displayer = displayer;
        this.timeline = timeline;
        this.rollingRetainer = rollingRetainer;
        this.topRetainer = topRetainer;
        this.bottomRetainer = bottomRetainer;
        this.seekGeneration = state.seekGeneration;
        this.layoutGeneration = state.generation;
    }

    /** Adds comments; they are shown when the time reaches theirs. */
    public void add(List<DanmakuItemData> data) {
        synchronized (items) {
            for (DanmakuItemData d : data) {
                items.add(new DanmakuItem(d));
            }
            Collections.sort(items);
        }
    }

    /** Drops every comment and every row held. */
    public void clear() {
        synchronized (items) {
            items.clear();
            rollingRetainer.clear();
            topRetainer.clear();
            bottomRetainer.clear();
            frame = Collections.emptyList();
        }
    }

    private Retainer retainerFor(DanmakuItem item) {
        switch (item.data.mode) {
            case DanmakuItemData.MODE_TOP:
                return topRetainer;
            case DanmakuItemData.MODE_BOTTOM:
                return bottomRetainer;
            default:
                return rollingRetainer;
        }
    }

    /** Lays the comments out for the timeline's time now, and publishes the frame that draw paints. */
    public void tick() {
        long time = timeline.tick() - state.delayMs;
        synchronized (items) {
            layout(time);
        }
    }

    private void layout(long time) {
        DanmakuState config = state;
        if (config.seekGeneration != seekGeneration || config.generation != layoutGeneration) {
            // After a seek or a change of size or speed every row is found again.
            seekGeneration = config.seekGeneration;
            layoutGeneration = config.generation;
            rollingRetainer.clear();
            topRetainer.clear();
            bottomRetainer.clear();
            for (DanmakuItem item : items) {
                item.layout.retained = false;
                item.layout.visible = false;
            }
        }
        int width = displayer.getWidth();
        ArrayList<Placed> shown = new ArrayList<>();
        if (width <= 0 || displayer.getHeight() <= 0) {
            frame = shown;
            return;
        }
        long longest = Math.max(config.rollingDuration, config.durationMs);
        // Items are in time order: start with the first one that can still be on screen.
        int from = firstAtOrAfter(time - longest);
        for (int i = from; i < items.size(); i++) {
            DanmakuItem item = items.get(i);
            if (item.data.position > time) {
                break;
            }
            DanmakuLayout layout = item.layout;
            boolean rolling = item.data.mode != DanmakuItemData.MODE_TOP && item.data.mode != DanmakuItemData.MODE_BOTTOM;
            layout.duration = rolling ? config.rollingDuration : config.durationMs;
            Retainer retainer = retainerFor(item);
            int lines = item.data.mode == DanmakuItemData.MODE_TOP ? config.maxTopLines
                    : item.data.mode == DanmakuItemData.MODE_BOTTOM ? config.maxBottomLines : config.maxRollingLines;
            // A kind whose line cap is 0 is not laid out (the first commit's typed layouter, LazyListMeasurer).
            if (DanmakuChecks.isOutdated(item, time) || hidden(item, config) || lines <= 0) {
                if (layout.retained) {
                    retainer.releaseItem(item);
                    layout.retained = false;
                }
                layout.visible = false;
                continue;
            }
            if (layout.measureGeneration != config.measureGeneration) {
                Size size = renderer.measure(item, displayer, config);
                layout.width = size.getWidth();
                layout.height = size.getHeight();
                layout.measureGeneration = config.measureGeneration;
                layout.retained = false;
            }
            // The retainer sees its kind's area: rolling and top rows start at screenTop of the height, bottom ones end at
            // the bottom, and each spans as many rows of this item's height as its kind may use.
            int height = displayer.getHeight();
            int areaTop = item.data.mode == DanmakuItemData.MODE_BOTTOM ? 0
                    : Math.max(0, Math.min(height, Math.round(height * config.screenTop)));
            int span = (int) Math.min(height - areaTop, (long) lines * ((long) layout.height + displayer.getMargin()));
            if (item.data.mode == DanmakuItemData.MODE_BOTTOM) {
                areaTop = height - span;
            }
            DanmakuDisplayer area = retainer == topRetainer ? topArea : retainer == bottomRetainer ? bottomArea : rollingArea;
            area.width = width;
            area.height = span;
            area.density = displayer.density;
            area.margin = displayer.margin;
            if (!layout.retained && item.data.mode == DanmakuItemData.MODE_BOTTOM) {
                // An item not placed yet starts on the bottom line, where the bottom retainer stacks up from.
                layout.bounds.set(0f, height - layout.height, layout.width, height);
            }
            layout.bounds.offset(0f, -areaTop);
            float top = retainer.retain(item, time, area, config);
            if (top < 0f) {
                layout.bounds.offset(0f, areaTop);
                layout.visible = false;
                continue;
            }
            top += areaTop;
            // Placed: the retainers keep the row while the config's generation stays.
            layout.retained = true;
            layout.setGeneration(config.generation);
            float left = rolling ? DanmakuChecks.rollingLeft(item, width, time, layout.duration) : (width - layout.width) / 2f;
            layout.bounds.set(left, top, left + layout.width, top + layout.height);
            layout.visible = true;
            shown.add(new Placed(item, left, top));
        }
        frame = shown;
    }

    private boolean hidden(DanmakuItem item, DanmakuState config) {
        for (Object filter : config.filters) {
            if (((PingPolicy) filter).matches(item, timeline, config)) {
                return true;
            }
        }
        return false;
    }

    private int firstAtOrAfter(long position) {
        int low = 0;
        int high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (items.get(mid).data.position < position) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** The items of the last frame, in the order they are drawn. */
    public List<Placed> getFrame() {
        return frame;
    }

    /** Paints the last frame: each item at its place, at the config's opacity. */
    public void draw(Canvas canvas) {
        List<Placed> shown = frame;
        float alpha = state.alpha;
        if (shown.isEmpty() || alpha <= 0f) {
            return;
        }
        int saved = alpha < 1f ? canvas.saveLayerAlpha(null, Math.round(alpha * 255)) : canvas.save();
        for (Placed placed : shown) {
            canvas.save();
            canvas.translate(placed.left, placed.top);
            renderer.draw(placed.item, canvas, displayer, state);
            canvas.restore();
        }
        canvas.restoreToCount(saved);
    }
}
