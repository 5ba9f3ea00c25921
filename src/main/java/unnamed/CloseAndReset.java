/*
 * Closing hides the panel before popping the navigation back stack, so the panel is already hidden
 * when the previous destination shows.
 */
package unnamed;

/** A panel's close: it hides the panel and goes back. */
public final class CloseAndReset implements Action, FunctionRef {
    public final TaskScope tasks;
    public final MutableCell visible;
    public final NavigationController navigator;
    public final int variant;

    public CloseAndReset(TaskScope tasks, MutableCell visible, NavigationController navigator, int variant) {
        this.tasks = tasks;
        this.visible = visible;
        this.navigator = navigator;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        // Without a navigator the panel is only hidden and nothing is popped.
        if (navigator != null) {
            navigator.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
