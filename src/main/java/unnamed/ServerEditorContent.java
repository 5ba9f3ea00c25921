/*
 * Composes the editor sheet's body in order: the server's name, a Save button that runs onSave,
 * then a Cancel button that runs onCancel. changed is never read, so every call composes all
 * three.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The server editor sheet's content: the server's name, then save and cancel. */
public final class ServerEditorContent implements Function2 {
    public final MediaServerResource server;
    public final Action onSave;
    public final Action onCancel;

    public ServerEditorContent(MediaServerResource server, Action onSave, Action onCancel) {
        this.server = server;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SheetHost.text(server.name, composer);
        // Only Save gets a modifier, tagged "save" through FocusTags. Cancel passes null.
        Widgets.button(LocalizedStrings.stringResource("\u4fdd\u5b58", "Save", composer), onSave,
                FocusTags.tag(DefaultModifier.instance, "save", null, composer, 54, 2), false, true, null, null, composer, 0, 104);
        Widgets.button(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), onCancel, null, false, false, null, null,
                composer, 0, 124);
        return kotlin.Unit.INSTANCE;
    }
}
