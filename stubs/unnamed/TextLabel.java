// Stands in for the TV Material Text composable under the name TextLabel (one Text: see NoteTextKt); draw is Text.
package unnamed;

public class TextLabel extends NoteTextKt {
    protected TextLabel() {
    }

    /** Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) with its default mask. */
    public static void draw(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        text(text, (t34) modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, mask);
    }
}
