package unnamed;

import kotlin.Unit;

/** How the user moves around the screen: with the D-pad keys on this TV app, and the focus restore they need. */
public final class InputModes {
    private InputModes() {
    }

    /** Whether focus is moved with keys (LocalInputModeManager's Keyboard mode): always on a TV driven by the D-pad. */
    public static boolean isKeyNavigation(Composer composer) {
        return true;
    }

    /** A callback that focuses again the item of the current focus registry that had focus last (nothing without a registry). */
    public static NoArgCallback rememberFocusRestore(Composer composer) {
        FocusRegistry registry = (FocusRegistry) composer.consume(FocusRegistry.LOCAL_REGISTRY);
        boolean changed = composer.changed(registry);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyValue.EMPTY) {
            remembered = (NoArgCallback) () -> {
                if (registry != null) {
                    registry.requestFocus();
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        return (NoArgCallback) remembered;
    }
}
