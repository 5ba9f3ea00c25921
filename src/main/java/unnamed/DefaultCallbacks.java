package unnamed;

import kotlin.Unit;

/**
 * Default one-argument blocks of the settings composables, chosen by kind: 21 is a text field's
 * onValueChange that ignores the text, 22 the semantics of a settings section label (a heading).
 */
public final class DefaultCallbacks implements th2 {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (this.kind == 22) {
            ((PropertySink) value).set(SemanticsProperties.HEADING, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
