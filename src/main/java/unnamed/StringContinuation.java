/*
 * Keeps the suspended state of ComponentManager.uninstall, including a saved string; q stores the
 * resumed result and calls uninstall again with this object.
 */
package unnamed;

public final class StringContinuation extends oz0 {
    public String savedText;
    public Object result;
    public int label;
    public final ComponentManager owner;

    public StringContinuation(ComponentManager owner, oz0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uninstall(null, this);
    }
}
