/*
 * Scales time by a factor held in an observable scaleProperty, which starts at 1.0. onTime stores
 * pts divided by the scale in scaledTime. process multiplies pts by the scale and seeks the action
 * returned by getAction2. The constructor and every scale change recompute scaledTime from that
 * action's position, or from 0 when there is no action.
 */
package unnamed;

public final class ScaleActionComponent extends ActionComponentBase {
    public static final PropertyMeta[] PROPERTIES;

    static {
        Class owner = ScaleActionComponent.class;
        PropertyReference ref = new PropertyReference(owner, "scale", "getScale()F", 0);
        PROPERTIES = new PropertyMeta[]{ref};
    }

    public final ScaleProperty scaleProperty;

    public ScaleActionComponent() {
        ScaleProperty scale = new ScaleProperty(1.0f, this);
        this.scaleProperty = scale;
        PositionActionComponent act = this.getAction2();
        long time = act != null ? act.position : 0L;
        this.onTime(time);
    }

    @Override
    public final void onTime(long pts) {
        ObservableProperty scale = this.scaleProperty;
        Object val = scale.value;
        float scale2 = ((Number) val).floatValue();
        // For example, pts 1000 with scale 2.0 gives 500. A scale of 0 makes the float quotient
        // infinite, and the cast turns it into Long.MAX_VALUE.
        long newPts = (long) ((float) pts / scale2);
        this.scaledTime = newPts;
    }

    @Override
    public final boolean process(long pts) {
        PositionActionComponent node = this.getAction2();
        // With no action there is nothing to seek, so process reports true.
        if (node == null) return true;
        ObservableProperty scale = this.scaleProperty;
        Object val = scale.value;
        float scale2 = ((Number) val).floatValue();
        long newPts = (long) ((float) pts * scale2);
        return node.seekTo(newPts);
    }
}
