// Stands in for TV Material's Surface under the name CardContainer (x: a column surface holding the card content).
package unnamed;

public final class CardContainer {
    private CardContainer() {
    }

    /**
     * Surface(modifier, shape, content): the content composed as a column in a node of the modifier.
     * Bits of defaults: 1 modifier, 2 shape (no shape is drawn here; the modifier carries the background).
     */
    public static void x(t34 modifier, Object shape, bs0 content, bj2 composer, int changed, int defaults) {
        composer.d0(-1915403317);
        androidx.compose.ui.Modifier m = (defaults & 1) != 0 || modifier == null ? DefaultModifier.instance : modifier;
        km0 policy = jm0.a(p81.d, ta.x, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        vo4 locals = composer.n();
        Modifier2 materialized = zn0.O(composer, m);
        composer.g0();
        if (composer.S) {
            composer.m(PlaybackNode.d0);
        } else {
            composer.q0();
        }
        ComposeHelpers2.L(ta.N, composer, policy);
        ComposeHelpers2.L(ta.M, composer, locals);
        Formatter.p(keyHash, composer, ta.O, composer);
        ComposeHelpers2.L(ta.L, composer, materialized);
        content.invoke(lm0.a, composer, Integer.valueOf((changed >> 3) & 0x70 | 6));
        composer.s(true);
        composer.s(false);
    }
}
