package unnamed;

import kotlin.Unit;

/**
 * The description slot of MediaUiHelper.genreInputField's text field dialog (kind 3), keyed by the
 * field's key: these fields have no description to show, so it draws nothing.
 */
public final class FieldDescriptionContent implements TriFunction {
    public final String key;
    public final CoroutineScope2 scope;
    public final int kind;

    public FieldDescriptionContent(String key, CoroutineScope2 scope, int kind) {
        this.key = key;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
