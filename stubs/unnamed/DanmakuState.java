// Stands in for akdanmaku's DanmakuConfig: how comments are shown (durations, size, opacity, overlap, delay,
// filters) and the generations that tell the engine to measure, place or draw items again.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DanmakuState {
    /** How long a rolling comment takes to cross the view, in milliseconds. */
    public volatile long rollingDuration = 3800L;
    /** How long a top or bottom comment stays, in milliseconds. */
    public volatile long durationMs = 4000L;
    /** Multiplies the comments' text size. */
    public volatile float textSizeScale = 1f;
    public volatile boolean bold;
    /** Opacity of every comment, 0 to 1. */
    public volatile float alpha = 1f;
    /** When true a comment is shown even where no row is free, over the others. */
    public volatile boolean allowOverlap;
    /** Moves every comment later (positive) or earlier, in milliseconds. */
    public volatile long delayMs;
    /** The filters that hide comments (PingPolicy); a comment that one of them matches is not shown. */
    public final List filters = new CopyOnWriteArrayList();
    /** Placement generation: items placed under another one are placed again. */
    public volatile int generation;
    public volatile int measureGeneration;
    public volatile int cacheGeneration;
    /** Counts seeks; a new one drops every placement. */
    public volatile int seekGeneration;
    /** How densely comments fill the rows (akdanmaku's density). */
    public volatile int density;
    /** Whether comments are shown at all. */
    public volatile boolean visibility = true;
    /** The part of the view's height comments may use, 0 to 1. */
    public volatile float screenPart = 1f;
    /** Where the rows of rolling and top comments begin, as a part of the view's height (the display's top offset). */
    public volatile float screenTop;
    /** How many rows rolling, top and bottom comments may take; 0 hides that kind. */
    public volatile int maxRollingLines = Integer.MAX_VALUE;
    public volatile int maxTopLines = Integer.MAX_VALUE;
    public volatile int maxBottomLines = Integer.MAX_VALUE;
    /** The filters applied when comments are placed (akdanmaku's layoutFilter; filters are its dataFilter). */
    public final List layoutFilters = new CopyOnWriteArrayList();
    /** Filter generation: bumped when the filters change, with firstShownGeneration. */
    public volatile int filterGeneration;
    public volatile int firstShownGeneration;
    public volatile int retainerGeneration;
    public volatile int visibilityGeneration;

    /** A copy, as updateConfig is handed one (akdanmaku's config is a data class): the same values, filters and generations. */
    public DanmakuState copy() {
        DanmakuState copy = new DanmakuState();
        copy.rollingDuration = rollingDuration;
        copy.durationMs = durationMs;
        copy.textSizeScale = textSizeScale;
        copy.bold = bold;
        copy.alpha = alpha;
        copy.allowOverlap = allowOverlap;
        copy.delayMs = delayMs;
        copy.filters.addAll(filters);
        copy.generation = generation;
        copy.measureGeneration = measureGeneration;
        copy.cacheGeneration = cacheGeneration;
        copy.seekGeneration = seekGeneration;
        copy.density = density;
        copy.visibility = visibility;
        copy.screenPart = screenPart;
        copy.screenTop = screenTop;
        copy.maxRollingLines = maxRollingLines;
        copy.maxTopLines = maxTopLines;
        copy.maxBottomLines = maxBottomLines;
        copy.layoutFilters.addAll(layoutFilters);
        copy.filterGeneration = filterGeneration;
        copy.firstShownGeneration = firstShownGeneration;
        copy.retainerGeneration = retainerGeneration;
        copy.visibilityGeneration = visibilityGeneration;
        return copy;
    }

    public long getRollingDuration() {
        return rollingDuration;
    }

    /** The time a rolling comment needs to cross the view, which the row search uses. */
    public long getDuration() {
        return rollingDuration;
    }

    public void invalidateLayout() {
        generation++;
    }

    public void invalidateMeasure() {
        measureGeneration++;
    }

    public void invalidateCache() {
        cacheGeneration++;
    }

    /** The retainers drop their rows (akdanmaku's updateRetainer). */
    public void invalidateRetainer() {
        retainerGeneration++;
    }

    /** Shown or hidden anew (akdanmaku's updateVisibility). */
    public void invalidateVisibility() {
        visibilityGeneration++;
    }
}
