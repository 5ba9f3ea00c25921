/*
 * Keeps the suspended state of ConfigSource.load; q stores the resumed result and calls load again
 * with this object.
 */
package unnamed;

public final class SuspendingContinuation3 extends oz0 {
    public Object result;
    public int label;
    public final ConfigSource owner;

    public SuspendingContinuation3(ConfigSource owner, oz0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, while the lower bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
