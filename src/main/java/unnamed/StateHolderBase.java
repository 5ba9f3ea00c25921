package unnamed;

public abstract class StateHolderBase extends BaseNode {
    public NodeAttributes attributes;

    /**
     * Attributes stay null until assigned.
     */
    public StateHolderBase() {
        super();
        this.attributes = null;
    }
}
