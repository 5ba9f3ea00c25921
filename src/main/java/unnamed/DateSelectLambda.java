package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A calendar day's selection (FollowingScreen): the chosen date goes into the dialog's date state. */
public final class DateSelectLambda implements Function1 {
    public final MutableValueHolder dateState;
    public final int kind;

    public DateSelectLambda(MutableValueHolder dateState, int kind) {
        this.dateState = dateState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object date) {
        dateState.setValue(date);
        return Unit.INSTANCE;
    }
}
