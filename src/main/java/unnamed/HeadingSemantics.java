package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A heading's semantics block (FollowingScreen: the month heading); the screen text reads no semantics, so it sets none. */
public final class HeadingSemantics implements Function1 {
    public final int kind;

    public HeadingSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
