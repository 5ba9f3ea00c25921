package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import java.util.List;

/**
 * The player's seek bar (PlayerUiKt.ProgressSlider): a track with the buffered spans (or3, in ms) and the played part up to
 * the position, as wide as it is given, focusable for the D-pad. Left and right move a seek preview (the SeekState's ops set, its position the
 * target; onPreview gets it) by Settings' seek forward / backward step (10 s unless set); centre or enter seeks there (onSeek) and
 * ends the preview; while it runs, thumb (a Bitmap, the preview picture) shows over the target. Colours of 0 take the theme's (highlight for the played part, dim for the track).
 * A heat map (TimedValue: the comments from each time on) stands over the track, each span as high as its share of the busiest one.
 */
public final class SeekBars {
    static final float TRACK_HEIGHT = 6.0F;
    static final float BAR_HEIGHT = 24.0F;
    /** The width of the seek preview picture (thumb) drawn over the bar, in dp. */
    static final float THUMB_WIDTH = 192.0F;
    /** How many spans of the duration the danmaku heat map counts comments in. */
    static final int HEATMAP_SPANS = 100;

    private SeekBars() {
    }

    public static void SeekBar(long positionMs, long durationMs, th2 onSeek, String description, t34 modifier, long trackColor, boolean enabled,
            long progressColor, th2 onPreview, SeekState seek, Object thumb, List buffered, List heatmap, SessionSettings settings, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1356118823);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.LocalThemeColors);
        long track = trackColor != 0L ? trackColor : colors.dim();
        long played = progressColor != 0L ? progressColor : colors.highlight();
        long shown = seek.ops != null ? seek.position : positionMs;
        th2 onKey = holder -> {
            KeyEvent event = ((KeyEventHolder) holder).nativeKeyEvent;
            if (!enabled || durationMs <= 0L || event.getAction() != KeyEvent.ACTION_DOWN) {
                return Boolean.FALSE;
            }
            long step = 1000L * settings.snapshot().getInt(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? "skipBackwardSeconds" : "skipForwardSeconds", 10);
            long from = seek.ops != null ? seek.position : positionMs;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    long target = from + (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -step : step);
                    seek.ops = seek.ops != null ? seek.ops : new SeekOps();
                    seek.position = Math.max(0L, Math.min(durationMs, target));
                    if (onPreview != null) {
                        onPreview.a(seek.position);
                    }
                    return Boolean.TRUE;
                }
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (seek.ops == null) {
                        return Boolean.FALSE;
                    }
                    seek.ops = null;
                    onSeek.a(seek.position);
                    if (onPreview != null) {
                        onPreview.a(null);
                    }
                    return Boolean.TRUE;
                default:
                    return Boolean.FALSE;
            }
        };
        th2 onDraw = scope -> {
            DrawScope draw = (DrawScope) scope;
            long size = draw.getSize();
            float width = nq0.width(size);
            float height = nq0.height(size);
            float trackHeight = Math.min(height, draw.getDensity() * TRACK_HEIGHT);
            float top = (height - trackHeight) / 2F;
            draw.drawRect(track, nq0.pack(0F, top), nq0.pack(width, trackHeight), 0.5F, u92.d, DrawScope.DEFAULT_BLEND_MODE);
            if (durationMs > 0L) {
                int busiest = 1;
                for (Object span : heatmap) {
                    busiest = Math.max(busiest, ((TimedValue) span).count);
                }
                float spanWidth = width / HEATMAP_SPANS;
                for (Object span : heatmap) {
                    TimedValue value = (TimedValue) span;
                    float h = top * value.count / busiest;
                    draw.drawRect(played, nq0.pack(width * value.timeMs / durationMs, top - h), nq0.pack(spanWidth, h), 0.5F, u92.d,
                            DrawScope.DEFAULT_BLEND_MODE);
                }
                for (Object span : buffered) {
                    or3 range = (or3) span;
                    float start = width * Math.max(0F, Math.min(1F, (float) range.start / durationMs));
                    float end = width * Math.max(0F, Math.min(1F, (float) range.endInclusive / durationMs));
                    if (end > start) {
                        draw.drawRect(track, nq0.pack(start, top), nq0.pack(end - start, trackHeight), 1F, u92.d, DrawScope.DEFAULT_BLEND_MODE);
                    }
                }
                float playedWidth = width * Math.max(0F, Math.min(1F, (float) shown / durationMs));
                draw.drawRect(played, nq0.pack(0F, top), nq0.pack(playedWidth, trackHeight), 1F, u92.d, DrawScope.DEFAULT_BLEND_MODE);
                if (thumb instanceof Bitmap && seek.ops != null) {
                    // The preview picture stands over the bar at the target, inside the bar's width.
                    Bitmap image = (Bitmap) thumb;
                    int w = Math.round(draw.getDensity() * THUMB_WIDTH);
                    int h = Math.round(w * (float) image.getHeight() / Math.max(1, image.getWidth()));
                    int x = Math.round(Math.max(0F, Math.min(width - w, playedWidth - w / 2F)));
                    int y = Math.round(top - h - draw.getDensity() * 8F);
                    draw.drawImageRect(image, 0L, ((long) image.getWidth() << 32) | image.getHeight(), ((long) x << 32) | (y & 0xFFFFFFFFL),
                            ((long) w << 32) | h, 1F, DrawScope.DEFAULT_BLEND_MODE, 1);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        // The bar spans the width it is given (as a slider does): with none of its own it had no width, so it was neither
        // drawn nor reached by the D-pad.
        t34 bar = IconSet.height(g86.d(modifier == null ? q34.b : modifier), BAR_HEIGHT);
        // The key handler stands before the focus target, as key events reach only the handlers around the focused one.
        bar = a06.b(FocusModifiers.focusable(y10.F(LayoutHelpers.drawBehind(bar, onDraw), onKey), enabled, null), false, semantics -> {
            ((ActionDispatcher2) semantics).dispatch(SemanticsProperties.CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
            return kotlin.Unit.INSTANCE;
        });
        Boxes.Box(bar, composer, 0);
        composer.endReplaceGroup();
    }

    /** The danmaku heat map of comments (TimedComments) over durationMs: for each of HEATMAP_SPANS spans with comments, its start and their count. */
    public static List heatmap(List comments, long durationMs) {
        java.util.ArrayList spans = new java.util.ArrayList();
        if (durationMs <= 0L || comments.isEmpty()) {
            return spans;
        }
        int[] counts = new int[HEATMAP_SPANS];
        for (Object comment : comments) {
            long time = ((TimedComment) comment).timeMs;
            if (time >= 0L && time < durationMs) {
                counts[(int) (time * HEATMAP_SPANS / durationMs)]++;
            }
        }
        for (int i = 0; i < HEATMAP_SPANS; i++) {
            if (counts[i] > 0) {
                spans.add(new TimedValue(durationMs * i / HEATMAP_SPANS, counts[i]));
            }
        }
        return spans;
    }
}
