/*
 * Draws one fixed spacer through b85.b from q34.b and 8.0f, then registers a RecomposeAction on
 * the current scope so it can run again with the same changed value.
 */
package unnamed;

public final class SpacerComponent {
    public static final SpacerComponent INSTANCE = new SpacerComponent();
    public static final long color;

    static {
        int colorIndex = ol0.h;
        color = ol0.f;
    }

    public final void Content(int changed, bj2 composer) {
        composer.e0(-562414269);
        if (composer.U(changed & 1, (changed & 1) != 0)) {
            b85.b(composer, g86.o(q34.b, 8.0f));
        } else {
            composer.X();
        }

        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new RecomposeAction(changed, 9, this);
        }

    }
}
