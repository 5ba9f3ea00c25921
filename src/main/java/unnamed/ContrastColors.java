package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ContrastColors {
    /**
     * Fallback colour used by styleFor when no colour is given.
     */
    public static final long DEFAULT_COLOR = BuildersKt2.colorFromLong(4286613131L);

    public static final StyledSource styleFor(Integer color) {
        // A null colour falls back to DEFAULT_COLOR, and either colour is given alpha 0.44 before
        // the stroke width is attached.
        long base = ColorAlpha.withAlpha(color != null ? BuildersKt2.colorFromInt(color.intValue()) : DEFAULT_COLOR, 0.44F);
        float width = Dimens.strokeWidth;
        return new StyledSource(base, width);
    }

    /**
     * Picks the colour whose saturation and value lie closest to a bright, saturated target,
     * weighted by its count, and returns it at that target; null if it is too grey.
     */
    public static final Integer pickAccent(ArrayList list) {
        // One HSV buffer is reused, so each colorToHSV call overwrites the previous hue,
        // saturation and value.
        float[] hsv = new float[3];
        Iterator iterator = list.iterator();
        Object best;
        // An empty list leaves best null, so the method returns null.
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            // A single entry becomes best without scoring; only its saturation check below
            // applies.
            if (iterator.hasNext()) {
                Pair2 first = (Pair2) best;
                int firstColor = ((Number) first.first).intValue();
                int firstCount = ((Number) first.second).intValue();
                Color.colorToHSV(firstColor, hsv);
                // Score is the saturation-value distance from the target (0.67, 1.0) divided by
                // the count, with counts below 1 treated as 1; lower wins. For example, saturation
                // 0.27 and value 0.7 give hypot(0.4, 0.3) = 0.5, and count 5 makes 0.1.
                float bestScore = (float) Math.hypot(0.67F - hsv[1], 1.0F - hsv[2]) / (firstCount < 1 ? 1 : firstCount);
                do {
                    Object next = iterator.next();
                    Pair2 candidate = (Pair2) next;
                    int color = ((Number) candidate.first).intValue();
                    int count = ((Number) candidate.second).intValue();
                    Color.colorToHSV(color, hsv);
                    float distance = (float) Math.hypot(0.67F - hsv[1], 1.0F - hsv[2]);
                    if (count < 1) {
                        count = 1;
                    }
                    float score = distance / count;
                    // The strict comparison keeps the earlier entry on a tie; a later score of 0.3
                    // does not replace the 0.1 above.
                    if (Float.compare(bestScore, score) > 0) {
                        best = next;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        Pair2 chosen = (Pair2) best;
        if (chosen != null) {
            Color.colorToHSV(((Number) chosen.first).intValue(), hsv);
            // A winner with saturation below 0.25 gives null; otherwise its hue is kept while
            // saturation and value are set to the target.
            if (!(hsv[1] < 0.25F)) {
                hsv[1] = 0.67F;
                hsv[2] = 1.0F;
                return Color.HSVToColor(hsv);
            }
        }
        return null;
    }

}
