// Stands in for Compose's merged helpers under the obfuscated name tc5; here only w, the text layout's ceilToIntPx
// (a width rounded up to whole pixels), and G, the scroll helper (m27) of a scroll state, remembered for it. Its text (e)
// and regex (p) helpers are not written.
package unnamed;

public final class tc5 {
    private tc5() {
    }

    public static m27 G(aw5 state, androidx.compose.runtime.Composer composer, int changed) {
        boolean changedState = composer.changed(state);
        Object remembered = composer.rememberedValue();
        if (changedState || !(remembered instanceof m27)) {
            remembered = new m27(state);
            composer.updateRememberedValue(remembered);
        }
        return (m27) remembered;
    }

    public static int w(float value) {
        return (int) Math.ceil(value);
    }

    /** Kotlin's Matcher.findNext: the next match from index from, or null. */
    public static iv3 p(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new iv3(matcher, input) : null;
    }
}
