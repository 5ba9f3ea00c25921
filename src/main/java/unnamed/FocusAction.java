package unnamed;

import kotlin.Unit;

/** The episode range navigator's focus move (kind 2): while key navigation is on, focus goes back to the item focused last. */
public final class FocusAction implements NoArgCallback {
    public final NoArgCallback focusRestore;
    public final MutableValueHolder navigationEnabled;
    public final int kind;

    public FocusAction(NoArgCallback focusRestore, MutableValueHolder navigationEnabled, int kind) {
        this.focusRestore = focusRestore;
        this.navigationEnabled = navigationEnabled;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) navigationEnabled.getValue()) {
            focusRestore.invoke();
        }
        return Unit.INSTANCE;
    }
}
