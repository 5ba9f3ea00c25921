/*
 * Four touch action values, in this order: Up, Drag, Timeout, Cancel.
 */
package unnamed;

public enum TouchAction {
    Up,
    Drag,
    Timeout,
    Cancel
}
