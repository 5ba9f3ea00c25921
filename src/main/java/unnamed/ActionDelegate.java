/*
 * After each change of the wrapped action, tells the owning ActionComponentBase the new action's
 * duration, or 0 when the action was cleared to null.
 */
package unnamed;

public final class ActionDelegate extends ObservedValue {

    public final ActionComponentBase owner;

    public ActionDelegate(Object obj, ActionComponentBase actionComponentBase) {
        super(obj);
        this.owner = actionComponentBase;
    }

    @Override
    public final void afterChange(PropertyInfo property, Object oldValue, Object newValue) {
        Action action = (Action) newValue;
        long j = action != null ? action.duration : 0L;
        this.owner.onDurationChanged(j);
    }
}
