/*
 * Immutable danmaku display settings. DEFAULT gives the starting values, copy builds a variant
 * from a bit mask of fields to keep, and normalized clamps the numeric settings into their offered
 * ranges. equals and hashCode cover all fifteen fields, comparing floats through Float.compare and
 * Float.hashCode, so settings built from the same values match as keys in hash-based collections.
 */
package unnamed;

/**
 * How the player shows danmaku comments, saved as the "nativeDanmakuDisplay" player setting: delay
 * in seconds, top offset as a fraction of the height, line height, how many lines scroll or stay at
 * the top and bottom, font size, opacity, scroll speed, bold, stroke width, and whether duplicates
 * merge, overlaps are avoided and the heat map shows.
 */
public final class DanmakuDisplay {
    /**
     * Reading the arguments in order: delay 0 s, top offset 0.04, line height 1.25, 15 scrolling
     * and 4 top and 4 bottom lines, font 16, full opacity, speed 1, stroke 2.5, overlap prevention
     * and heat map on. Every value already lies inside normalized's ranges, so
     * DEFAULT.normalized() equals DEFAULT.
     */
    public static final DanmakuDisplay DEFAULT =
            new DanmakuDisplay(true, 0.0F, 0.04F, 1.25F, 15, 4, 4, 16.0F, 1.0F, 1.0F, false, 2.5F, false, true, true);

    public final boolean enabled;
    public final float delay;
    public final float topOffset;
    public final float lineHeight;
    public final int maxScrollLines;
    public final int maxTopLines;
    public final int maxBottomLines;
    public final float fontSize;
    public final float opacity;
    public final float speed;
    public final boolean bold;
    public final float strokeWidth;
    public final boolean mergeDuplicates;
    public final boolean preventOverlap;
    public final boolean showHeatmap;

    public DanmakuDisplay(boolean enabled, float delay, float topOffset, float lineHeight, int maxScrollLines,
            int maxTopLines, int maxBottomLines, float fontSize, float opacity, float speed, boolean bold,
            float strokeWidth, boolean mergeDuplicates, boolean preventOverlap, boolean showHeatmap) {
        this.enabled = enabled;
        this.delay = delay;
        this.topOffset = topOffset;
        this.lineHeight = lineHeight;
        this.maxScrollLines = maxScrollLines;
        this.maxTopLines = maxTopLines;
        this.maxBottomLines = maxBottomLines;
        this.fontSize = fontSize;
        this.opacity = opacity;
        this.speed = speed;
        this.bold = bold;
        this.strokeWidth = strokeWidth;
        this.mergeDuplicates = mergeDuplicates;
        this.preventOverlap = preventOverlap;
        this.showHeatmap = showHeatmap;
    }

    /** The copy with the compiled default-arguments mask: a set bit keeps the original's value. */
    public static DanmakuDisplay copy(DanmakuDisplay original, boolean enabled, float delay, float topOffset,
            float lineHeight, int maxScrollLines, int maxTopLines, int maxBottomLines, float fontSize, float opacity,
            float speed, boolean bold, float strokeWidth, boolean mergeDuplicates, boolean preventOverlap,
            boolean showHeatmap, int mask) {
        // Bit n of mask belongs to the nth constructor parameter, counting from 0. A mask of 2
        // keeps only the original's delay and takes every other value from the arguments, 0 takes
        // all the arguments, and 32767 (all fifteen bits) gives an equal copy of the original.
        return new DanmakuDisplay(
                (mask & 1) != 0 ? original.enabled : enabled,
                (mask & 2) != 0 ? original.delay : delay,
                (mask & 4) != 0 ? original.topOffset : topOffset,
                (mask & 8) != 0 ? original.lineHeight : lineHeight,
                (mask & 16) != 0 ? original.maxScrollLines : maxScrollLines,
                (mask & 32) != 0 ? original.maxTopLines : maxTopLines,
                (mask & 64) != 0 ? original.maxBottomLines : maxBottomLines,
                (mask & 128) != 0 ? original.fontSize : fontSize,
                (mask & 256) != 0 ? original.opacity : opacity,
                (mask & 512) != 0 ? original.speed : speed,
                (mask & 1024) != 0 ? original.bold : bold,
                (mask & 2048) != 0 ? original.strokeWidth : strokeWidth,
                (mask & 4096) != 0 ? original.mergeDuplicates : mergeDuplicates,
                (mask & 8192) != 0 ? original.preventOverlap : preventOverlap,
                (mask & 16384) != 0 ? original.showHeatmap : showHeatmap);
    }

    /**
     * Each setting brought into the range the danmaku options offer (CommentOptionDefaults): delay
     * -30 to 30 s, top offset 0 to 0.3, line height 1 to 2, scrolling lines 0 to 30, top and bottom
     * lines 0 to 15, font size 12 to 36, opacity 0 to 1, speed 0.5 to 2.
     */
    public final DanmakuDisplay normalized() {
        // enabled, bold, strokeWidth and the three flags pass through unchanged, so strokeWidth
        // has no range here. As examples, a font size of 40 becomes 36 and maxScrollLines of -3
        // becomes 0. Under Java's Math.min and Math.max a NaN float stays NaN.
        return new DanmakuDisplay(enabled, clamp(delay, -30.0F, 30.0F), clamp(topOffset, 0.0F, 0.3F),
                clamp(lineHeight, 1.0F, 2.0F), Math.max(0, Math.min(maxScrollLines, 30)),
                Math.max(0, Math.min(maxTopLines, 15)), Math.max(0, Math.min(maxBottomLines, 15)),
                clamp(fontSize, 12.0F, 36.0F), clamp(opacity, 0.0F, 1.0F), clamp(speed, 0.5F, 2.0F), bold,
                strokeWidth, mergeDuplicates, preventOverlap, showHeatmap);
    }

    private static float clamp(float value, float min, float max) {
        // Bounds value by max first and then by min, so if min were above max the result would
        // always be min. Every caller here passes min below max.
        return Math.max(min, Math.min(value, max));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuDisplay)) {
            return false;
        }
        DanmakuDisplay o = (DanmakuDisplay) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with the Float.hashCode values used in hashCode.
        return enabled == o.enabled && Float.compare(delay, o.delay) == 0 && Float.compare(topOffset, o.topOffset) == 0
                && Float.compare(lineHeight, o.lineHeight) == 0 && maxScrollLines == o.maxScrollLines
                && maxTopLines == o.maxTopLines && maxBottomLines == o.maxBottomLines
                && Float.compare(fontSize, o.fontSize) == 0 && Float.compare(opacity, o.opacity) == 0
                && Float.compare(speed, o.speed) == 0 && bold == o.bold && Float.compare(strokeWidth, o.strokeWidth) == 0
                && mergeDuplicates == o.mergeDuplicates && preventOverlap == o.preventOverlap
                && showHeatmap == o.showHeatmap;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in declaration order, with multiplier 31. This ensures
        // equal settings always hash alike.
        int h = Boolean.hashCode(enabled);
        h = h * 31 + Float.hashCode(delay);
        h = h * 31 + Float.hashCode(topOffset);
        h = h * 31 + Float.hashCode(lineHeight);
        h = h * 31 + maxScrollLines;
        h = h * 31 + maxTopLines;
        h = h * 31 + maxBottomLines;
        h = h * 31 + Float.hashCode(fontSize);
        h = h * 31 + Float.hashCode(opacity);
        h = h * 31 + Float.hashCode(speed);
        h = h * 31 + Boolean.hashCode(bold);
        h = h * 31 + Float.hashCode(strokeWidth);
        h = h * 31 + Boolean.hashCode(mergeDuplicates);
        h = h * 31 + Boolean.hashCode(preventOverlap);
        return h * 31 + Boolean.hashCode(showHeatmap);
    }
}
