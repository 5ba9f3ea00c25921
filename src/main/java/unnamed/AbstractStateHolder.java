/*
 * Abstract state slot whose LayoutNode2 state subclasses both read and replace.
 */
package unnamed;

public abstract class AbstractStateHolder implements StateSlot {
    public abstract LayoutNode2 getState();

    public abstract void setState(LayoutNode2 layoutNode);
}
