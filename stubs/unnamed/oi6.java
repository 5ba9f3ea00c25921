// Stands in for kotlinx's SupervisorJobImpl under the obfuscated name oi6: a child's failure does not cancel it or its other children.
package unnamed;

public class oi6 extends ChildTaskJob {

    public oi6(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
