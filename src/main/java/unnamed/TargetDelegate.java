/*
 * After each target change, passes the new marker to the owner's wrapped action when one is set,
 * then stores it in the owner's target field as well.
 */
package unnamed;

public final class TargetDelegate extends ObservedValue {

    public final ActionComponentBase owner;

    public TargetDelegate(Object obj, ActionComponentBase actionComponentBase) {
        super(obj);
        this.owner = actionComponentBase;
    }

    @Override
    public final void afterChange(PropertyInfo property, Object oldValue, Object newValue) {
        Marker marker = (Marker) newValue;
        ActionComponentBase actionComponentBase = this.owner;
        Action action = actionComponentBase.getAction();
        if (action != null) {
            action.setTarget(marker);
        }
        actionComponentBase.target = marker;
    }
}
