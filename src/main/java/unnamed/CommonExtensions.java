package unnamed;

/**
 * Kotlin's use {} ending under another merged name: see CloseableKt.
 */
public abstract class CommonExtensions extends CloseableKt {
    /** Modifier.drawWithContent(onDraw): onDraw gets the content draw scope and draws the content itself. */
    public static UiModifier drawWithContent(UiModifier modifier, Callback onDraw) {
        return LayoutHelpers.drawWithContent(modifier, onDraw);
    }
}
