/*
 * Wraps an inner Action and keeps both that action and its target in two observed delegates, so a
 * change to either runs the hook in ActionDelegate or TargetDelegate. Subclasses do the per-frame
 * work in actInternal and hear about a new inner action's duration through onDurationChanged.
 */
package unnamed;

public abstract class ActionComponentBase extends Action {

    // references to the delegated "action" and "target" properties
    public static final PropertyInfo[] properties = {new PropertyRef(ActionComponentBase.class, "action",
            "getAction()Lcom/kuaishou/akdanmaku/ecs/component/action/Action;", 0),
            new PropertyRef(ActionComponentBase.class, "target",
            "getTarget$player()Lcom/kuaishou/akdanmaku/ecs/component/action/ActionComponent;", 0)};

    public final ActionDelegate actionDelegate = new ActionDelegate(null, this);

    public final TargetDelegate targetDelegate = new TargetDelegate(null, this);

    @Override
    public final boolean act(long j) {
        return actInternal(j);
    }

    @Override
    public final Marker getTarget() {
        return (Marker) this.targetDelegate.value;
    }

    @Override
    public void onInitialize() {
        Action action = getAction();
        if (action != null) {
            action.onInitialize();
        }
    }

    @Override
    public final void setTarget(Marker marker) {
        PropertyInfo property = properties[1];
        this.targetDelegate.setValue(property, this, marker);
    }

    public final Action getAction() {
        return (Action) this.actionDelegate.value;
    }

    @Override
    public final void reset() {
        // The target is cleared while the inner action is still set, because TargetDelegate reads
        // getAction() to pass the null marker on to it.
        setTarget(null);
        PropertyInfo property = properties[0];
        this.actionDelegate.setValue(property, this, null);
    }

    public abstract boolean actInternal(long j);

    public abstract void onDurationChanged(long j);
}
