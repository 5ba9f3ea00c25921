package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The layout of the settings dialogs (ComposeLambda4): a body above a row of buttons. */
public final class DialogLayout {
    private DialogLayout() {
    }

    /**
     * A dialog's body: content, given its column's scope, laid out in a column with modifier that
     * scrolls (the focused row is brought into view), as the list it stands for does; listState is
     * that list's state, when it has one.
     */
    public static void body(androidx.compose.ui.Modifier modifier, Object listState, Function3 content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-2104390170);
        SettingsRow.column(SettingsItemKt.verticalScroll((Modifier2) modifier, SettingsItemKt.rememberScrollState(composer), false),
                (Function2) (inner, innerChanged) -> {
            content.invoke(lm0.a, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A dialog's buttons: content, given the holder of its row's scope, one after another. */
    public static void buttons(Function3 content, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-2104390169);
        Object holder = composer.rememberedValue();
        if (holder == ComposerEmptyValue.EMPTY) {
            holder = new ScopeHolder();
            composer.updateRememberedValue(holder);
        }
        Object row = holder;
        SheetHost.column((Function2) (inner, innerChanged) -> {
            content.invoke(row, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
