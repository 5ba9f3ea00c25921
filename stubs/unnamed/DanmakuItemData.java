// Stands in for akdanmaku's DanmakuItemData: one comment as its source gives it (time on the video, text, mode, size, colour).
package unnamed;

public final class DanmakuItemData {
    /** Scrolls from right to left. */
    public static final int MODE_ROLLING = 1;
    /** Stays centred at the bottom. */
    public static final int MODE_BOTTOM = 4;
    /** Stays centred at the top. */
    public static final int MODE_TOP = 5;

    public final long id;
    /** When the comment appears, in milliseconds of the video. */
    public final long position;
    public final String content;
    public final int mode;
    /** The text size the source gives, in its units (25 is normal). */
    public final float textSize;
    /** RGB; the alpha byte is ignored. */
    public final int textColor;

    public DanmakuItemData(long id, long position, String content, int mode, float textSize, int textColor) {
        this.id = id;
        this.position = position;
        this.content = content;
        this.mode = mode;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "DanmakuItemData(" + id + ", " + position + "ms, " + content + ")";
    }
}
