package unnamed;

/**
 * The sections of the comment (danmaku) display settings (ScreenLambda2 kind 3), in the order its
 * body switches on: the text (bold, size, opacity, speed, delay), the layout (offset, line height
 * and line counts) and the content (conversion, blocked words, merging, overlap, heatmap).
 */
public enum PlayerStateSource {
    TEXT,
    LAYOUT,
    CONTENT
}
