package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The composable icon lambdas of menus: invoked with the icon colour, the composer and the changed
 * flags. Kind 0 draws a text context menu item's leading icon resource tinted with the colour.
 */
public final class IconLambda implements SuspendFunction1, Function3 {
    public final int kind;
    public final Object target;

    public IconLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) composer;
                // The colour comes boxed as a Color (ol0) or as its packed long.
                long tint = color instanceof ol0 ? ((ol0) color).value : ((Number) color).longValue();
                Icons.icon(PainterResources.painterResource(((ContextMenuItem) this.target).leadingIcon, c), null, null, tint, c, 48);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IconLambda kind " + this.kind);
        }
    }
}
