package unnamed;

/** The home screen's focus probe: whether focus is inside the screen's content now (a remembered flag the content's focus callbacks set). */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static Supplier2 rememberFocusProbe(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmptyValue.EMPTY) {
            MutableValueHolder focused = ComposeHelpers2.createState(Boolean.FALSE);
            slot = (Supplier2) () -> focused.getValue();
            composer.updateRememberedValue(slot);
        }
        return (Supplier2) slot;
    }
}
