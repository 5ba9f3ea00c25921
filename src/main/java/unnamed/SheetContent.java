package unnamed;

import kotlin.Unit;

/**
 * The body of UiComponents.showSheet, a confirmation sheet: the titled sheet (back cancels) with the message and
 * two buttons, cancel and the primary confirm. The tag names the sheet; the scope is the caller's.
 */
public final class SheetContent implements SuspendFunction2 {
    public final String title;
    public final Supplier2 onCancel;
    public final String message;
    public final Supplier2 onConfirm;
    public final String tag;
    public final CoroutineScope2 scope;

    public SheetContent(String title, Supplier2 onCancel, String message, Supplier2 onConfirm, String tag,
            CoroutineScope2 scope) {
        this.title = title;
        this.onCancel = onCancel;
        this.message = message;
        this.onConfirm = onConfirm;
        this.tag = tag;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The sheet is a focus group of its own that takes focus on its Cancel when it shows (a TV
        // dialog holds the focus while it is up; the screen under it keeps its own).
        Object remembered = c.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new FocusRegistry();
            c.updateRememberedValue(remembered);
        }
        FocusRegistry registry = (FocusRegistry) remembered;
        ComposableLambdaImpl body = ComposableLambdas.rememberLambda(-336765601, (TriFunction) (columnScope, inner, innerFlags) -> {
            Composer ic = (Composer) inner;
            RowComponents.text(message, ((ThemeTextStyles) ic.consume(CacheHolder.cache)).bodyMedium, Integer.MAX_VALUE, ic);
            FocusRegistry.renderFocusSection("sheet:" + tag, registry, "sheet-cancel", true, (kotlin.jvm.functions.Function3) (r, bc, bf) -> {
                Composer buttons = (Composer) bc;
                // Defaults: enabled, icon and checked (and primary for cancel).
                UiComponents.showActionButton(LocalizedStrings.stringResource("取消", "Cancel", buttons), onCancel,
                        RememberIconPainter.tagged(DefaultModifier.instance, "sheet-cancel", null, buttons, 54, 2), true, false,
                        null, null, buttons, 0, 0x78);
                UiComponents.showActionButton(LocalizedStrings.stringResource("确认", "Confirm", buttons), onConfirm,
                        RememberIconPainter.tagged(DefaultModifier.instance, "sheet-confirm", null, buttons, 54, 2), true, true,
                        null, null, buttons, 0, 0x68);
                return Unit.INSTANCE;
            }, ic, 0, 0);
            return Unit.INSTANCE;
        }, c);
        ComposeHelpers2.TitledSheet(title, onCancel, body, c, 0);
        return Unit.INSTANCE;
    }
}
