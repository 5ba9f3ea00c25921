package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The composable label lambdas of menus and rows: invoked with the composer and the changed
 * flags, each kind gives its text. Kind 13 is a text context menu item's label; kind 4 draws a list
 * row's headline.
 */
public final class LabelLambda implements Function2 {
    public final int kind;
    public final Object target;

    public LabelLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The label text first, as the home-section editor's parameter rows make it (kind 4). */
    public LabelLambda(String text, int kind) {
        this(kind, text);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 13:
                return ((ContextMenuItem) this.target).label;
            case 4:
                // A list row's headline (ContentLambda kind 0's picked parameters): the label drawn.
                SheetHost.text((String) this.target, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("LabelLambda kind " + this.kind);
        }
    }
}
