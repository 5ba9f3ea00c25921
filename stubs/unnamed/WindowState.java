// Stands in for Compose's WindowInfo under the name WindowState: whether the window holding the composition has focus.
package unnamed;

public interface WindowState {
    boolean isWindowFocused();
}
