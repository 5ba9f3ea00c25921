/*
 * Rectangle callback whose transform ignores the rectangle it is given and returns holder.value
 * cast to FloatRectData, so a value of another type throws ClassCastException; onEvent does
 * nothing.
 */
package unnamed;

public final class RectProvider implements RectCallback {
    public final Holder holder;

    public RectProvider(Holder holder) {
        this.holder = holder;
    }

    @Override
    public Object onEvent(Scope scope, Continuation0 continuation0) {
        return o57.a;
    }

    @Override
    public FloatRectData transform(FloatRectData rect) {
        return (FloatRectData) holder.value;
    }
}
