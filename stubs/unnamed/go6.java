// Stands in for Compose's TextFieldSelectionManager under the obfuscated name go6, as far as a text field's semantics use it: h enters selection mode (with or without the floating toolbar), t shows or hides the toolbar, q sets the handle state.
package unnamed;

public class go6 {
    public am2 handleState = am2.None;
    public boolean showFloatingToolbar;

    public void h(boolean showFloatingToolbar) {
        handleState = am2.Selection;
        this.showFloatingToolbar = showFloatingToolbar;
    }

    public void t(boolean show) {
        showFloatingToolbar = show;
    }

    public void q(am2 state) {
        handleState = state;
    }
}
