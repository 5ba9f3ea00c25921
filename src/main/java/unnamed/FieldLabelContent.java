package unnamed;

import kotlin.Unit;

/**
 * The field of MediaUiHelper.genreInputField's text field dialog (kind 3): its text, or the
 * placeholder while empty, and its error when there is one.
 */
public final class FieldLabelContent implements TriFunction {
    public final String placeholder;
    public final d94 textState;
    public final d94 errorState;
    public final int kind;

    public FieldLabelContent(String placeholder, d94 textState, d94 errorState, int kind) {
        this.placeholder = placeholder;
        this.textState = textState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SettingsDialogFramesKt.SettingsFieldText(this.placeholder, (String) this.textState.getValue(), (String) this.errorState.getValue(),
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
