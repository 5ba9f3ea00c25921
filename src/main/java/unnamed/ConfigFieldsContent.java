/*
 * Draws three labelled text fields and, below them, the current API check message when there is
 * one. invoke draws each field through field. field reads the field's holder for the shown text
 * and writes every edit back to that holder, so the holders are the only state the fields share
 * with the rest of the card.
 */
package unnamed;

import kotlin.Unit;

/**
 * The TMDB settings card's content (ComposeBlock2 kind 14, kind 1 here): the API address, the API
 * token and the image address, each a text field on its holder, and under them the API check's
 * message (apiState) when there is one.
 */
public final class ConfigFieldsContent implements TriFunction {
    public final MutableValueHolder first;
    public final MutableValueHolder second;
    public final MutableValueHolder third;
    public final ValueState apiState;
    public final int kind;

    public ConfigFieldsContent(MutableValueHolder first, MutableValueHolder second, MutableValueHolder third, ValueState apiState, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.apiState = apiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The second argument depends on bits 0 and 4 of flags. With flags 16, (16 & 0x11) == 16
        // gives false, while flags 17 gives true. When shouldExecute returns false, the content is
        // skipped to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            field(LocalizedStrings.stringResource("API \u5730\u5740", "API address", composer), first, "tmdb-api", composer);
            field(LocalizedStrings.stringResource("API \u4ee4\u724c", "API token", composer), second, "tmdb-token", composer);
            field(LocalizedStrings.stringResource("\u56fe\u7247\u5730\u5740", "Image address", composer), third, "tmdb-image", composer);
            Object message = apiState.getValue();
            if (message != null) {
                // The message and no-message branches open groups with different keys, so the
                // composer replaces the group when the message appears or disappears.
                composer.startReplaceGroup(-58909555);
                SheetHost.text(message.toString(), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-58909556);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void field(String label, MutableValueHolder holder, String key, UiComposer composer) {
        Object value = holder.getValue();
        // A null holder value shows as empty text, and each edit stores the typed string back into
        // the same holder.
        ActionButton.textField(label, value == null ? "" : value.toString(), (Callback) text -> {
                    holder.setValue(text);
                    return Unit.INSTANCE;
                },
                FocusGroups.focusKey(SizeModifiers.FILL_WIDTH, key, null, composer, 54, 2), false, false, true, true, null, null, composer, 0, 0);
    }
}
