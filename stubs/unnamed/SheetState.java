// Stands in for Material's SheetState: whether a sheet is shown.
package unnamed;

public class SheetState {
    public final MutableState visible;

    public SheetState(boolean initiallyVisible) {
        this.visible = StateUtils.mutableOf(initiallyVisible);
    }

    public final boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    public final void show() {
        visible.setValue(Boolean.TRUE);
    }

    public final void hide() {
        visible.setValue(Boolean.FALSE);
    }
}
