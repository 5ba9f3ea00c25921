/*
 * Wraps styled text and layout settings into a Cue plus a line limit, giving the unset positional
 * fields fixed values.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class StyledTextLayout {
    public static final CuePriorityComparator DEFAULT_STYLE = new CuePriorityComparator();
    public final int maxLines;
    public final Cue textLayout;

    public StyledTextLayout(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        int i5;
        // When z is true, i3 is used as the Cue's color argument; otherwise a fixed constant is
        // used.
        if (z) {
            i5 = i3;
        } else {
            i5 = -16777216;
        }
        this.textLayout = new Cue(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, z, i5, Integer.MIN_VALUE, 0.0f, 0);
        this.maxLines = i4;
    }
}
