package unnamed;

/**
 * Lays out a row spaced by 20 that shows the progress content and the current time, each only when
 * its flag is true.
 */
public final class PlayerContentLambda implements ii2 {
    public final boolean showProgress;
    public final PlaybackController controller;
    public final boolean showOverlay;

    public PlayerContentLambda(boolean showProgress, PlaybackController controller, boolean showOverlay) {
        this.showProgress = showProgress;
        this.controller = controller;
        this.showOverlay = showOverlay;
    }

    @Override
    public Object e(Object override, Object provider, Object key) {
        yi scope = (yi) override;
        bj2 composer = (bj2) provider;
        int flags = (Integer) key;
        scope.getClass();
        // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives false and 17 gives true.
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            float constant4 = Dimens.DIMEN_A;
            iq5 rowPolicy = MeasurePolicies.createRow(new SpacedAlignedArrangement(20.0F, true, new ExitInfoCast(27)), ta.v, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            PersistentSetMap clsSet = composer.n();
            Modifier2 companion = CoroutinesKt.resolveModifier(composer, DefaultModifier.instance);
            TimeoutDefaults.DEFAULT.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(PlaybackNode.ROOT);
            } else {
                composer.q0();
            }

            ComposeHelpers2.rememberIfChanged(ta.N, composer, rowPolicy);
            ComposeHelpers2.rememberIfChanged(ta.M, composer, clsSet);
            ComposeHelpers2.rememberIfChanged(ta.O, composer, Integer.valueOf(hashCode));
            ComposeHelpers2.applyInitialValue(composer);
            ComposeHelpers2.rememberIfChanged(ta.L, composer, companion);
            // Each branch calls d0 with its own key, and both are followed by the same s(false).
            // Keep that pairing when adding branches.
            if (showProgress) {
                composer.d0(671941984);
                CoroutineHelper.render(controller, null, composer, 8);
            } else {
                composer.d0(-644610949);
            }
            composer.s(false);
            if (showOverlay) {
                composer.d0(671943764);
                MixedUtils.renderCurrentTime(null, composer, 0);
            } else {
                composer.d0(-644567301);
            }
            composer.s(false);
            // The closing s(true) comes after both optional children and pairs with g0 above.
            composer.s(true);
        } else {
            composer.X();
        }

        return o57.a;
    }
}
