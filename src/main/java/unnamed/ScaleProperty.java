/*
 * Observable scale value bound to a ScaleActionComponent. Each change recomputes the owner's
 * scaled time from its action's current position, or from 0 without one.
 */
package unnamed;

public final class ScaleProperty extends ObservableProperty {

    public final ScaleActionComponent owner;

    public ScaleProperty(Object initialValue, ScaleActionComponent component) {
        super(initialValue);
        this.owner = component;
    }

    @Override
    public final void onChanged(PropertyMeta prop, Object oldVal, Object newVal) {
        float newScale = ((Number) newVal).floatValue();
        float oldScale = ((Number) oldVal).floatValue();
        ScaleActionComponent component = this.owner;
        PositionActionComponent act = component.getAction2();
        long time = act != null ? act.position : 0L;
        component.onTime(time);
    }
}
