package unnamed;

/**
 * Content blocks of ComposeScreenLambda's dialogs and sheets, by kind. Kind 16 is the playback
 * failure dialog's buttons (first the controller, second the dialog's visible state, third its
 * dismiss): Retry reloads the source and hides the dialog, Close dismisses it. Kind 14 is a
 * closable sheet's body (case 22: first its font source, second the sheet's content, third its
 * visible state): the content, then Close (the section's first focus) hides the sheet. Kind 7 is a media card's
 * body (case 5): its title.
 */
public final class GroupContent implements ComposableFunction3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public GroupContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 16: {
                PlaybackController controller = (PlaybackController) first;
                MutableValueHolder visible = (MutableValueHolder) second;
                Supplier2 onDismiss = (Supplier2) third;
                ActionButton.show(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer), () -> {
                    visible.setValue(Boolean.FALSE);
                    controller.reloadSource();
                    return kotlin.Unit.INSTANCE;
                }, RememberIconPainter.keyed(DefaultModifier.instance, "retry", null, composer, 54, 2), true, true, null, null,
                        composer, 0, 0);
                ActionButton.show(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onDismiss,
                        RememberIconPainter.keyed(DefaultModifier.instance, "close", null, composer, 54, 2), true, false, null, null,
                        composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                hi2 content = (hi2) second;
                MutableValueHolder visible = (MutableValueHolder) third;
                content.l(composer, 0);
                ActionButton.show(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), () -> {
                    visible.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, RememberIconPainter.keyed(DefaultModifier.instance, "close", null, composer, 54, 2), true, false, null, null,
                        composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // A media card's body (ComposeScreenLambda case 5: first the card's interaction source, second its
                // shape, third its title): the title, at most two lines, inside the card.
                String title = (String) third;
                NoteTextKt.text(title, IconSet.padding(DefaultModifier.instance, 8.0F), 0L, 0L, 0L, null, 0L, 0, false, 2, 0, null, null,
                        composer, 0, 0, 122508);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("GroupContent kind " + kind + " is not written");
        }
    }
}
