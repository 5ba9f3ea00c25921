package unnamed;

import kotlin.jvm.functions.Function0;

/** derivedStateOf { the scroll state can scroll at all } (kind is the merged class's tag). */
public final class ScrollDerived implements Function0 {
    public final aw5 scrollState;
    public final int kind;

    public ScrollDerived(aw5 scrollState, int kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return scrollState.getMaxValue() > 0;
    }
}
