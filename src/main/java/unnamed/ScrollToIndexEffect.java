package unnamed;

import kotlin.Unit;

/** The episode range navigator's effect on the selection: unless the tabs are being scrolled, the scroll index follows the selected range. */
public final class ScrollToIndexEffect implements SuspendFunction2 {
    public final int clampedIndex;
    public final MutableValueHolder scrolling;
    public final IntStateHolder scrollIndex;

    public ScrollToIndexEffect(int clampedIndex, MutableValueHolder scrolling, IntStateHolder scrollIndex, Object continuation) {
        this.clampedIndex = clampedIndex;
        this.scrolling = scrolling;
        this.scrollIndex = scrollIndex;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (!(Boolean) scrolling.getValue() && scrollIndex.getIntValue() != clampedIndex) {
            scrollIndex.setIntValue(clampedIndex);
        }
        return Unit.INSTANCE;
    }
}
