/*
 * Composable content for a retry row. When composer.U accepts the flags, it passes config.b as the
 * message, a localized Retry label, a retry action and an icon to PlayerUiUtils.IconTextRow. Three
 * values are kept across passes through composer.P and composer.n0: the RetryHeroReference action,
 * an ActionStarter for hoverState, and a KeyEventHandler2. Each is rebuilt only when one of its
 * composer checks returns true or the stored value is the ComposerEmptyValue.a sentinel.
 */
package unnamed;

public final class RetryButton implements TriFunction {

    public final MutableValueHolder stateA;
    public final MutableValueHolder stateB;
    public final boolean compact;
    public final MutableValueHolder stateC;
    public final HomeViewModel viewModel;
    public final FlingController flingController;
    public final float defaultSize;
    public final MutableValueHolder hoverState;
    public final MutableValueHolder pressedState;
    public final g11 scope;
    public final Scheduler scheduler;
    public final MutableValueHolder focusedState;
    public final MutableValueHolder visibleState;
    public final ErrorDetails config;

    public RetryButton(
            ErrorDetails config,
            MutableValueHolder stateA,
            MutableValueHolder stateB,
            MutableValueHolder stateC,
            HomeViewModel viewModel,
            boolean compact,
            float defaultSize,
            FlingController flingController,
            MutableValueHolder hoverState,
            MutableValueHolder pressedState,
            MutableValueHolder focusedState,
            g11 scope,
            Scheduler scheduler,
            MutableValueHolder visibleState
    ) {
        this.config = config;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.viewModel = viewModel;
        this.compact = compact;
        this.defaultSize = defaultSize;
        this.flingController = flingController;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.focusedState = focusedState;
        this.scope = scope;
        this.scheduler = scheduler;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scope2, Object composerObj, Object changedObj) {
        bj2 composer = (bj2) composerObj;
        int changed = ((Integer) changedObj).intValue();

        // Example: changed 16 passes 0 and false, since (16 & 17) == 16; changed 17 passes 1 and
        // true; changed 0 passes 0 and true.
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            String message = this.config.b;
            RatingCache options = ContentHelper.defaultOptions;
            String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer);
            boolean invalidateStateA = composer.h(this.stateA);
            boolean invalidateStateB = composer.h(this.stateB);
            boolean invalidateStateC = composer.h(this.stateC);
            boolean invalidateViewModel = composer.j(this.viewModel);
            Object retryCallback = composer.P();
            ArrangementStrategy key = ComposerEmptyValue.a;

            // The four checks are evaluated into locals before this test, so each one runs on
            // every pass. The retry action captures exactly these four values, so any new captured
            // value needs its own check here.
            if (invalidateStateA | invalidateStateB | invalidateStateC | invalidateViewModel || retryCallback == key) {
                retryCallback = new RetryHeroReference(this.viewModel, this.stateA, this.stateB, this.stateC);
                composer.n0(retryCallback);
            }

            // The slot value is cast to ti2 and then to Supplier2, so it must be both.
            Supplier2 retryAction = (Supplier2) (ti2) retryCallback;
            // Compact mode fixes the size at 24.0f, and otherwise defaultSize is used. The size
            // goes to MediaUiUtils.withReveal together with the FlingController and 0.0f.
            float retrySize = this.compact ? 24.0f : this.defaultSize;
            DefaultModifier modifier = DefaultModifier.instance;
            t34 baseModifier = (t34) MediaUiUtils.withReveal(modifier, retrySize, this.flingController, 0.0f);

            boolean invalidateHover = composer.h(this.hoverState);
            Object hoverCallback = composer.P();

            // The hover handler captures only hoverState, so that is its only check; 13 is passed
            // to ActionStarter unchanged.
            if (invalidateHover || hoverCallback == key) {
                hoverCallback = new ActionStarter(this.hoverState, 13);
                composer.n0(hoverCallback);
            }

            t34 clickableModifier = MixedUtils.applyAnimatedAlpha(baseModifier, (Supplier2) hoverCallback, composer, 0);
            float baseSpacing = Dimens.a;
            float buttonMaxWidth = 58.0f;
            // 58.0f is passed to l0 together with 0.0f and 2.
            t34 paddedModifier = MediaUtils.l0(clickableModifier, buttonMaxWidth, 0.0f, 2);

            // The |= chain evaluates every check on every pass, whereas a short-circuit || would
            // skip the later calls once one returned true. The eight values checked here are the
            // same eight that KeyEventHandler2 captures.
            boolean invalidatePressed1 = composer.h(this.pressedState);
            invalidatePressed1 |= composer.i(this.compact);
            invalidatePressed1 |= composer.h(this.stateB);

            boolean invalidateFocused = composer.h(this.focusedState);
            invalidatePressed1 |= invalidateFocused;
            invalidatePressed1 |= composer.j(this.scope);
            invalidatePressed1 |= composer.j(this.flingController);

            boolean invalidatePressed2 = composer.h(this.scheduler);
            invalidatePressed1 |= invalidatePressed2;

            boolean invalidateVisible = composer.h(this.visibleState);
            invalidatePressed1 |= invalidateVisible;

            Object keyHandler = composer.P();

            if (invalidatePressed1 || keyHandler == key) {
                keyHandler = new KeyEventHandler2(
                        this.compact,
                        this.pressedState,
                        this.scope,
                        this.stateB,
                        this.focusedState,
                        this.flingController,
                        this.scheduler,
                        this.visibleState
                );
                composer.n0(keyHandler);
            }

            // The key handler is attached last, after the reveal, animated-alpha and l0 steps have
            // been applied to modifier.
            t34 keyModifier = SettingsItemKt.G(paddedModifier, (Callback) keyHandler);
            // The icon comes from RememberIconPainter.d with the fixed tag "home-retry".
            t34 icon = RememberIconPainter.d(modifier, "home-retry", null, composer, 54, 2);
            PlayerUiUtils.IconTextRow(message, retryLabel, retryAction, keyModifier, icon, composer, 0, 0);
        } else {
            // When composer.U rejects the flags, none of the checks or stored values above are
            // touched.
            composer.X();
        }

        return o57.a;
    }
}
