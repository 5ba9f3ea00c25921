/*
 * An event callback that copies an event's value into target only when source holds true and
 * condition supplies false. Both kind branches do the same work and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalSetter implements Callback {
    public final Supplier2 condition;
    public final MutableValueHolder source;
    public final MutableValueHolder target;

    public final int kind;

    public ConditionalSetter(Supplier2 condition, MutableValueHolder source, MutableValueHolder target, int classId) {
        this.kind = classId;
        this.condition = condition;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableValueHolder target = this.target;
        MutableValueHolder source = this.source;
        Supplier2 condition = this.condition;

        switch (i) {
            case 0:
                ValueEvent event2 = (ValueEvent) event;
                // Forces a NullPointerException on a null event before either holder is read.
                event2.getClass();
                // Because && short-circuits, condition is evaluated only when source is true. Both
                // results are unboxed, so a null from either throws. Example: source true and
                // condition false writes the value; source false leaves target unchanged.
                if ((Boolean) source.getValue() && !((Boolean) condition.get()).booleanValue()) {
                    target.setValue(event2.getValue());
                }
                return unit;
            default:
                ValueEvent event3 = (ValueEvent) event;
                event3.getClass();
                if ((Boolean) source.getValue() && !((Boolean) condition.get()).booleanValue()) {
                    target.setValue(event3.getValue());
                }
                return unit;
        }
    }
}
