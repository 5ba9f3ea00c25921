package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The composable label lambdas of menus and rows: invoked with the composer and the changed
 * flags, each kind gives its text. Kind 13 is a text context menu item's label.
 */
public final class LabelLambda implements Function2 {
    public final int kind;
    public final Object target;

    public LabelLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 13:
                return ((ContextMenuItem) this.target).label;
            default:
                throw new IllegalStateException("LabelLambda kind " + this.kind);
        }
    }
}
