package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;

/**
 * The app's text field (UiComponents.showDetailText): the label over a focusable field surface that shows the
 * value, or the placeholder while the value is empty. Typed keys edit the value through onValueChange: a printable
 * character is added at the end (Enter adds a line in a field that is not single-line), DEL takes the last one off; a
 * disabled field takes none. The flag read as readOnly is
 * the password flag (every caller that sets it passes a secret: a server password, a token, an app secret): such a
 * field is edited as any other and shows its value as dots. An error field has a border in the error colour.
 */
public final class TextFields {
    private TextFields() {
    }

    /** Slots 3, 6, 11, 12 and 14 (defaults 22600) are left at their defaults. */
    public static void showTextField(String value, Callback onValueChange, String label, Object slot3, Modifier2 modifier,
            String placeholder, boolean slot6, boolean readOnly, boolean isError, boolean singleLine, boolean enabled,
            int slot11, Object slot12, TextStyle style, Object slot14, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(-1283391207);
        String current = value == null ? "" : value;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
        Border border = isError ? new Border(new StrokeSpec(colors.errorColor(), 2.0F), ListStyleDefaults.shape, 2) : null;
        // before the surface's click: space, one of its confirm keys, is typed, not a click
        Modifier2 keys = KeyModifiers.onPreviewKeyEvent(EmptyModifier.INSTANCE, event -> {
            KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
            if (!enabled || key.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (key.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (!current.isEmpty()) {
                    onValueChange.invoke(current.substring(0, current.length() - 1));
                }
                return true;
            }
            int ch = key.getUnicodeChar();
            if (ch == 0 || (Character.isISOControl(ch) && (singleLine || ch != '\n'))) {
                return false;
            }
            onValueChange.invoke(current + (char) ch);
            return true;
        });
        RowComponents.column(modifier, composer, col -> {
            ThemeTextStyles styles = (ThemeTextStyles) col.consume(CacheHolder.cache);
            if (label != null) {
                RowComponents.text(label, styles.labelMedium, 1, col);
            }
            // at least a text field's minimum width (280 dp), as Compose's text fields
            RowComponents.listSurface(() -> Unit.INSTANCE, ModifierFamily.withDefaultMinSize(keys, 280.0F, 0.0F, 2), enabled, border, null, null, col, (TriFunction) (scope, c, flags) -> {
                Composer fc = (Composer) c;
                boolean empty = current.isEmpty() && placeholder != null;
                RowComponents.row(RowComponents.paddingOf(EmptyModifier.INSTANCE, ListStyleDefaults.contentPadding), 0.0F, fc,
                        row -> RowComponents.text(empty ? placeholder : readOnly ? "\u2022".repeat(current.length()) : current,
                                style != null ? style : styles.bodyLarge, singleLine ? 1 : Integer.MAX_VALUE, row));
                return Unit.INSTANCE;
            });
        });
        composer.endReplaceGroup();
    }
}
