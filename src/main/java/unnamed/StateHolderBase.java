/*
 * Base element that carries optional node attributes, null until assigned.
 */
package unnamed;

public abstract class StateHolderBase extends ElementBase {
    public NodeAttributes attributes;

    public StateHolderBase() {
        super();
        this.attributes = null;
    }
}
