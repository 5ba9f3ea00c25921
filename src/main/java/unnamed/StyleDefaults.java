/*
 * Holds style defaults: a ScopedStateFlow read as the current StyleConfig, two scrim colors and a
 * cached WindowModeHandler. rememberStyle turns the current StyleConfig into a ResolvedStyle and
 * reuses the stored instance until it is rebuilt.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final ScopedStateFlow LocalStyle = new ScopedStateFlow(new StateFlowConfig(17));
    // The edge-to-edge bar scrims (light #E6FFFFFF, dark #801B1B1B) and the styler made once for the SDK level.
    public static final int lightScrim = 0xE6FFFFFF;
    public static final int darkScrim = 0x801B1B1B;
    public static WindowModeHandler cachedHandler;

    public static final Modifier2 applyDefaults(Modifier2 modifier) {
        return modifier.then(new SurfaceElement());
    }

    public static final ResolvedStyle rememberStyle(bj2 composer) {
        composer.d0(282942128);
        StyleConfig styleConfig = (StyleConfig) composer.l(LocalStyle);
        // With no StyleConfig it returns null, but still calls s(false) to pair the d0 call.
        if (styleConfig == null) {
            composer.s(false);
            return null;
        }
        boolean z = composer.h(styleConfig);
        Object objP = composer.P();
        Object obj = ComposerEmptyValue.value;
        // A new ResolvedStyle is built only when composer.h(styleConfig) is true or P still
        // returns ComposerEmptyValue.value, and n0 then stores it.
        if (z || objP == obj) {
            ResolvedStyle resolvedStyle = new ResolvedStyle(styleConfig.first, styleConfig.second, styleConfig.third, styleConfig.fourth);
            composer.n0(resolvedStyle);
            objP = resolvedStyle;
        }
        ResolvedStyle resolvedStyle2 = (ResolvedStyle) objP;
        composer.s(false);
        return resolvedStyle2;
    }
}
