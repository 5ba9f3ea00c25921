// Stands in for Compose's remembered scroll behaviour (ScrollableDefaults) under the helper name ScrollBehaviors.
package unnamed;

public final class ScrollBehaviors {
    private ScrollBehaviors() {
    }

    public static ScrollBehavior rememberScrollBehavior(aw5 state, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new ScrollBehavior();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollBehavior) remembered;
    }
}
