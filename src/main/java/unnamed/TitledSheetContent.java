package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The titled sheet's content (ComposeHelpers2.TitledSheet): the title over the content in a
 * column; while the keyboard shows, a close action stands under the title, since back then only
 * closes the keyboard.
 */
public final class TitledSheetContent implements SuspendFunction2 {
    public final String title;
    public final boolean imeVisible;
    public final Function0 onDismiss;
    public final ComposableContent content;

    public TitledSheetContent(String title, boolean imeVisible, Function0 onDismiss, ComposableContent content) {
        this.title = title;
        this.imeVisible = imeVisible;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A sheet stands over the screen as a dialog, on the sheets' surface: it holds the D-pad's moves while it is up.
        SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), (c, changed) -> {
            Composer inner = (Composer) c;
            SheetHost.text(title, inner);
            if (imeVisible) {
                SheetHost.action(LocalizedStrings.localized("\u5173\u95ed", "Close", inner), onDismiss, inner);
            }
            content.invoke(ColumnScopeImpl.INSTANCE, inner, 6);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
