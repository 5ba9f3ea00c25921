package unnamed;

/**
 * The touch handler a pointer interop filter forwards the view's motion events to.
 */
public interface AndroidViewAction extends TouchEventCallback {
}
