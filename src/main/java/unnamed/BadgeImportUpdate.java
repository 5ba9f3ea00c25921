/*
 * Builds the badge import section as one column whose rows are read from the holders each time the
 * content runs. The folder and status rows appear only while their holders are non-null. The
 * import message appears only while expanded is true. The action row flips expanded on each press,
 * so a second press hides the message again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the badge import section (its focus group's block: registry, composer, changed):
 * the import folder and the last import status, then the import action, which opens the import
 * panel with the panel's message under it while open. An open keyboard hides the action.
 */
public final class BadgeImportUpdate implements TriFunction {
    public final boolean imeVisible;
    public final BadgeImportModel scope;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final NoArgCallback onRepeaterUnsupported;
    /**
     * Must always hold a non-null Boolean, because the action and the message check unbox it.
     */
    public final MutableValueHolder expanded;
    public final Callback onStatusMessageChange;
    public final aw5 scrollState;
    public final MutableValueHolder badgeState;
    public final MutableValueHolder importMessage;
    public final MutableValueHolder statusMessage;
    public final MutableValueHolder folderUri;

    public BadgeImportUpdate(boolean imeVisible, BadgeImportModel scope, kotlinx.coroutines.CoroutineScope coroutineScope, NoArgCallback onRepeaterUnsupported,
            MutableValueHolder expanded, Callback onStatusMessageChange, aw5 scrollState, MutableValueHolder badgeState,
            MutableValueHolder importMessage, MutableValueHolder statusMessage, MutableValueHolder folderUri) {
        this.imeVisible = imeVisible;
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.onRepeaterUnsupported = onRepeaterUnsupported;
        this.expanded = expanded;
        this.onStatusMessageChange = onStatusMessageChange;
        this.scrollState = scrollState;
        this.badgeState = badgeState;
        this.importMessage = importMessage;
        this.statusMessage = statusMessage;
        this.folderUri = folderUri;
    }

    @Override
    public Object invoke(Object registry, Object c, Object changed) {
        Composer composer = (Composer) c;
        SheetHost.column((inner, innerChanged) -> {
            Composer content = (Composer) inner;
            // Any non-null value is shown through toString, so the holder may keep a Uri or a
            // plain string.
            Object folder = folderUri.getValue();
            if (folder != null) {
                SheetHost.text(folder.toString(), content);
            }
            Object status = statusMessage.getValue();
            if (status != null) {
                SheetHost.text(status.toString(), content);
            }
            // With the keyboard open, expanded cannot be toggled, but a message that is already
            // open stays visible.
            if (!imeVisible) {
                SheetHost.action(LocalizedStrings.stringResource("\u5bfc\u5165\u5fbd\u7ae0\u5305", "Import badge pack", content), () -> {
                    expanded.setValue(!(Boolean) expanded.getValue());
                    return Unit.INSTANCE;
                }, content);
            }
            Object message = importMessage.getValue();
            // Both values are read on every run, so a message set while closed shows as soon as
            // the panel opens.
            if ((Boolean) expanded.getValue() && message != null) {
                SheetHost.text(message.toString(), content);
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
