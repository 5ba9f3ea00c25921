package unnamed;

import android.graphics.Shader;

/**
 * Helpers merged under one name: the poster cards' gradients and constants that other classes read.
 */
public final class PosterCardRenderer {
    /** The stack trace of an exception that records none. */
    public static final StackTraceElement[] DEFAULT_STACK = new StackTraceElement[0];

    /** The ART profile format version each Android release reads (the header of a profile written for it). */
    public static final byte[] FOR_SDK_24 = {'0', '0', '1', 0};
    public static final byte[] FOR_SDK_26 = {'0', '0', '5', 0};
    public static final byte[] FOR_SDK_27 = {'0', '0', '9', 0};
    public static final byte[] FOR_SDK_28 = {'0', '1', '0', 0};
    public static final byte[] FOR_SDK_31 = {'0', '1', '5', 0};

    private PosterCardRenderer() {
    }

    /**
     * A media row's "view all" card (ScreenLambda2 kind 7, the row's last item): the label in the first commit's media card
     * (ComposeScreenLambda case 5) of the row's card size, whose focused look tells it apart; a click (the D-pad centre key)
     * runs onClick. The icon slot (null from its caller) is not drawn.
     */
    public static void viewAllCard(CardSize cardSize, String label, Supplier2 onClick, Object icon, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1052113430);
        MutableInteractionSource source = UiFactories.rememberInteractionSource(composer);
        new ComposeScreenLambda(cardSize, onClick, SettingsItemKt.modifier2(modifier), label, 5).e(source, composer, 0);
        composer.endReplaceGroup();
    }

    /** The platform tile mode of a gradient's tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal). */
    public static Shader.TileMode tileMode(int mode) {
        return GradientShader.tileMode(mode);
    }

    /**
     * Modifier.offset { ... } (DialogContent kind 3's overlay): the content moved by the pixel offset (a u23) that offset
     * gives for the layout's density, its size kept.
     */
    public static Modifier2 fillSize(androidx.compose.ui.Modifier modifier, Callback offset) {
        return LayoutHelpers.layout(modifier, (scope, measurable, constraints) -> {
            lr4 placeable = ((yv3) measurable).t(((ConstraintsHolder) constraints).constraints);
            long packed = ((u23) offset.invoke(scope)).a;
            return ((fw3) scope).I(placeable.k, placeable.l, py1.k, (th2) placement -> {
                ((kr4) placement).placeRelative(placeable, u23.x(packed), u23.y(packed));
                return kotlin.Unit.INSTANCE;
            });
        });
    }
}
