/*
 * Composable three-argument lambda for a scaffold-style screen. When the composer check passes, it
 * remembers an inner ComposableLambda4 built from the state, theme, drawer state, elevation and
 * scaffold state. It also remembers a PosterStyle4 that wraps the content. It then passes both,
 * together with the state and scaffold state, to ComposeHelpers4.LabeledSwitchRow.
 */
package unnamed;

public final class ComposeContentWrapper implements ThreeArgFunction {

    public final Supplier2 state;
    public final aw5 scaffoldState;
    public final g11 theme;
    public final FlingTracker drawerState;
    public final float elevation;
    public final bs0 content;

    public ComposeContentWrapper(Supplier2 state, aw5 scaffoldState, g11 theme, FlingTracker drawerState, float elevation, bs0 content) {
        this.state = state;
        this.scaffoldState = scaffoldState;
        this.theme = theme;
        this.drawerState = drawerState;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PersistentValueState scope = (PersistentValueState) obj;
        bj2 composer = (bj2) obj2;
        int intValue = (Integer) obj3;
        // Dereferences the scope, so a null scope fails here with a NullPointerException; the
        // scope is not used otherwise.
        scope.getClass();
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear: 16
        // gives false, while 17 or 0 give true.
        if (composer.U(intValue & 1, (intValue & 17) != 16)) {
            Supplier2 state = this.state;
            g11 theme = this.theme;
            FlingTracker drawerState = this.drawerState;
            float elevation = this.elevation;
            aw5 scaffoldState = this.scaffoldState;
            bs0 inner = CommonUtilsKt.rememberFlowState(-1117137446, new ComposableLambda4(state, theme, drawerState, elevation, scaffoldState), composer);
            bs0 content = this.content;
            ComposeHelpers4.LabeledSwitchRow(null, state, inner, true, null, scaffoldState, null, 0.0f, null, 0.0f, 0.0f, false, null, CommonUtilsKt.rememberFlowState(1523665594, new PosterStyle4(content, 4), composer), composer, 3456, 3072, 8144);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
