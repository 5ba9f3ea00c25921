package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.List;

/**
 * Draws the progress bar's chapter markers (PlayerUiKt.ChapterMarkerBar's producer): a strip WIDTH pixels wide with a white
 * tick where each chapter starts (its start over the duration), markerSize pixels wide and as tall as the strip; the bar
 * stretches it over its width. Chapters are Chapter2 (startMs) or ChapterEntry (position) values; a chapter at 0 or at or
 * past the end gets no tick. It draws at once, without suspending.
 */
public final class ChapterMarkerRenderTask implements hi2 {
    static final int WIDTH = 1920;
    static final int HEIGHT = 8;

    public final List chapters;
    public final long durationMs;
    public final float markerSize;

    public ChapterMarkerRenderTask(List chapters, long durationMs, float markerSize, kotlin.coroutines.Continuation continuation) {
        this.chapters = chapters;
        this.durationMs = durationMs;
        this.markerSize = markerSize;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        if (durationMs > 0L) {
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(0xFFFFFFFF);
            float tick = Math.max(1F, markerSize);
            for (Object chapter : chapters) {
                long start = chapter instanceof Chapter2 ? ((Chapter2) chapter).startMs
                        : chapter instanceof ChapterEntry ? ((ChapterEntry) chapter).position : -1L;
                if (start <= 0L || start >= durationMs) {
                    continue;
                }
                float x = WIDTH * (float) ((double) start / durationMs);
                canvas.drawRect(x - tick / 2F, 0F, x + tick / 2F, HEIGHT, paint);
            }
        }
        return new bn2(bitmap);
    }
}
