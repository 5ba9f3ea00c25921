// Stands in for emoji2's DefaultGlyphChecker under the obfuscated name eb1: asks the paint (a) whether the font draws a
// sequence; b is the per-thread StringBuilder it copies the sequence into.
package unnamed;

import android.text.TextPaint;

public final class eb1 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();

    public final TextPaint a = new TextPaint();

    public eb1() {
        a.setTextSize(10f);
    }
}
