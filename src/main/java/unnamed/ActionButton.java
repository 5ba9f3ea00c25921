package unnamed;

import kotlin.jvm.functions.Function0;

/** The dialogs' buttons. */
public final class ActionButton {
    private ActionButton() {
    }

    /** Whether the buttons sit in a compact row, where their icons are smaller; false unless a screen provides it. */
    public static final LocalProvider b = new LocalProvider(() -> Boolean.FALSE);

    /**
     * A dialog's button: its label as a focusable line with modifier (which carries its focus key)
     * that runs onClick when clicked (the D-pad centre key); a disabled button takes no click but
     * keeps the focus, as the first commit's button surface (ComposeHelpers2.ClickableSurface) does.
     * enabled defaults to true (bit 3 of defaults); primary marks the dialog's main action; icon and
     * style are left at their defaults here.
     */
    public static void show(String label, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean primary,
            Object icon, Object style, androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.startReplaceGroup(label.hashCode());
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource source = (MutableInteractionSource) remembered;
        Modifier2 base = (Modifier2) modifier;
        Modifier2 clickable = CommonUtils.focusable(LayoutUtils.thenElement(base, new ClickHandlingElement(2, source, null, onClick, isEnabled)), source, 1);
        Texts.text(label, clickable, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
        composer.endReplaceGroup();
    }

    /** UiComponents.showHeading (a page or dialog with its heading row and back action) under the name the settings pages call it. */
    public static void showHeading(String title, Supplier2 onBack, Modifier2 modifier, TriFunction icon, float height,
            ComposableContent content, Composer composer, int changed, int defaults) {
        UiComponents.showHeading(title, onBack, modifier, icon, height, content, composer, changed, defaults);
    }

    /** show under the name the settings pages call it. */
    public static void button(String label, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean primary,
            Object icon, Object style, androidx.compose.runtime.Composer c, int changed, int defaults) {
        show(label, onClick, modifier, enabled, primary, icon, style, c, changed, defaults);
    }

    /** show under the name the icon pack's confirm row calls it, its click a Callback (run with Unit). */
    public static void a(String label, Callback onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean primary,
            Object icon, Object style, androidx.compose.runtime.Composer c, int changed, int defaults) {
        show(label, () -> onClick.invoke(kotlin.Unit.INSTANCE), modifier, enabled, primary, icon, style, c, changed, defaults);
    }

    /**
     * A page's heading over its content (UiComponents.showHeading) with a Callback for Back (run with Unit) and, in the
     * heading row, the actions slot (a row content; the backup route list's Add and Done).
     */
    public static void i(String title, Callback onBack, androidx.compose.ui.Modifier modifier, TriFunction actions, float height,
            ComposableContent content, Composer composer, int changed, int defaults) {
        UiComponents.showHeading(title, () -> onBack.invoke(kotlin.Unit.INSTANCE), (Modifier2) modifier, actions, height, content, composer,
                changed, defaults);
    }

    /** A text field with its label (TextFields.showTextField): typed keys edit value through onValueChange. */
    public static void textField(String label, String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly, boolean isError,
            boolean enabled, boolean singleLine, Object placeholder, TextStyle style, Composer composer, int changed, int defaults) {
        Callback onChange = onValueChange instanceof Callback ? (Callback) onValueChange : onValueChange::invoke;
        TextFields.showTextField(value, onChange, label, null, (Modifier2) modifier, placeholder instanceof String ? (String) placeholder : null, false,
                readOnly, isError, singleLine, enabled || (defaults & 64) != 0, 0, null, style, null, composer, 0, 0, 22600);
    }

    /** UiComponents.showDetailText (a labelled text field row) under the name the MoviePilot form calls it. */
    public static void showDetailText(String label, String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean readOnly, boolean isError, boolean singleLine, boolean enabled, TextStyle style, String placeholder, Composer composer, int changed,
            int defaults) {
        Callback onChange = onValueChange instanceof Callback ? (Callback) onValueChange : onValueChange::invoke;
        UiComponents.showDetailText(label, value, onChange, (Modifier2) modifier, readOnly, isError, singleLine, enabled, style, placeholder,
                composer, changed, defaults);
    }

    /** UiComponents.showTitleWithSubtitle (a dialog's action button) under the name the settings forms call it. */
    public static void showTitleWithSubtitle(String text, Supplier2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean primary,
            MaterialIcon icon, Boolean checked, Composer composer, int changed, int defaults) {
        UiComponents.showTitleWithSubtitle(text, onClick, (Modifier2) modifier, enabled, primary, icon, checked, composer, changed, defaults);
    }

    /**
     * UiComponents.showSheet (a confirmation sheet: cancel and confirm) as the settings forms call it, with the
     * form's focus registry where the sheet takes its caller's scope (which it does not use).
     */
    public static void showSheet(String title, String message, Object focusScope, String tag, Supplier2 onCancel, Supplier2 onConfirm,
            Composer composer, int changed) {
        UiComponents.showSheet(title, message, focusScope instanceof CoroutineScope2 ? (CoroutineScope2) focusScope : null, tag, onCancel,
                onConfirm, composer, changed);
    }

    /** UiComponents.showLoading (the loading indicator) under the name the component editor calls it. */
    public static void showLoading(androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        UiComponents.showLoading((Modifier2) modifier, composer, changed, defaults);
    }

    /** showTitleWithSubtitle under the names the follow calendar calls it (FollowingScreen's Connect and Retry). */
    public static void render(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean primary, MaterialIcon icon, Boolean checked, Composer composer, int changed, int defaults) {
        showTitleWithSubtitle(text, onClick instanceof Supplier2 ? (Supplier2) onClick : onClick::invoke, modifier, enabled, primary, icon, checked,
                composer, changed, defaults);
    }

    /** An icon button (FollowToggleButton's Close): text, click, modifier and icon; the rest at their defaults. */
    public static void showChart(String text, rh2 onClick, androidx.compose.ui.Modifier modifier, MaterialIcon icon, boolean primary,
            Boolean checked, boolean compact, Object tag, Composer composer, int changed, int defaults) {
        showTitleWithSubtitle(text, onClick, modifier, true, false, icon, null, composer, 0, 0);
    }
}
