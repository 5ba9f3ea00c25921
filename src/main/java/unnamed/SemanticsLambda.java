package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A column's semantics block (FollowingScreen kind 15: the follow calendar titled title); the screen text reads no semantics, so it sets none. */
public final class SemanticsLambda implements Function1 {
    public final String title;
    public final int kind;

    public SemanticsLambda(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
