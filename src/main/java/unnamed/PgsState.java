package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What PgsSubtitleDecoder has read of one PGS display set when a composition may hold several
 * objects: the palette, the composition's object positions, the objects finished so far and the
 * object being read.
 */
public final class PgsState {
    public final int[] palette = new int[256];
    public boolean paletteReady;
    public final ym4 buffer = new ym4();
    public int objectWidth;
    public int objectHeight;
    public boolean objectInProgress;
    public final ArrayList objects = new ArrayList();
    public final int[] windowXs = new int[32];
    public final int[] windowYs = new int[32];
    public int windowCount;
    /** The composition entry the next finished object takes its position from. */
    public int windowOffset;
    public int windowX;
    public int windowY;
    public int videoWidth;
    public int videoHeight;

    public void clear() {
        Arrays.fill(palette, 0);
        paletteReady = false;
        buffer.L(0);
        objectWidth = 0;
        objectHeight = 0;
        objectInProgress = false;
        objects.clear();
        windowCount = 0;
        windowOffset = 0;
        windowX = 0;
        windowY = 0;
        videoWidth = 0;
        videoHeight = 0;
    }

    /** Whether all the data of the object being read has arrived. */
    public boolean isComplete() {
        return objectInProgress && objectWidth > 0 && objectHeight > 0 && buffer.limit != 0
                && buffer.position == buffer.limit;
    }

    /**
     * Keeps the object being read, once complete, at the position of the next composition entry
     * (the first entry's when there are more objects than entries).
     */
    public void finishObject() {
        if (!isComplete()) {
            return;
        }
        int x = windowOffset < windowCount ? windowXs[windowOffset] : windowX;
        int y = windowOffset < windowCount ? windowYs[windowOffset] : windowY;
        windowOffset++;
        objects.add(new PgsObject(x, y, objectWidth, objectHeight, Arrays.copyOf(buffer.data, buffer.limit)));
        objectInProgress = false;
    }

    /**
     * Paints the object's pixels [start, end) in one colour into a bitmap of scaledWidth x
     * scaledHeight that stands for the bitmapWidth x bitmapHeight area at (left, top).
     */
    public static void drawPixels(PgsObject object, int start, int end, int color, int left, int top,
            int bitmapWidth, int bitmapHeight, int scaledWidth, int scaledHeight, int[] pixels) {
        for (int i = start; i < end; i++) {
            int x = object.x + i % object.width - left;
            int y = object.y + i / object.width - top;
            if (x < 0 || y < 0 || x >= bitmapWidth || y >= bitmapHeight) {
                continue;
            }
            int scaledX = scaledWidth == bitmapWidth ? x : x * scaledWidth / bitmapWidth;
            int scaledY = scaledHeight == bitmapHeight ? y : y * scaledHeight / bitmapHeight;
            pixels[scaledY * scaledWidth + scaledX] = color;
        }
    }
}
