package unnamed;

/**
 * The main screen's tab callbacks. Kind 17 (requestFocus): the content asks for focus, which sets
 * contentFocused and bumps the focus epoch. Kind 18 (currentTab): the tab the bar marks, the one
 * displayed.
 */
public final class TabLambda implements Producer {
    public final int kind;
    public final Object first;
    public final Object second;

    public TabLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object produce() {
        if (kind == 17) {
            // As MixedUtils.setActiveAndIncrement: the flag is set before the counter moves.
            ((MutableValue) second).setValue(Boolean.TRUE);
            MutableInt epoch = (MutableInt) first;
            epoch.set(epoch.get() + 1);
            return kotlin.Unit.INSTANCE;
        }
        return (MainTab) first;
    }

    @Override
    public Object invoke() {
        return produce();
    }
}
