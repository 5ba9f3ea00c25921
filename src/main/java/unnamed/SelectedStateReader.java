package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the home hero is selected (shown) and has the focus (its page or a node in it). */
public final class SelectedStateReader implements Function0 {
    private final boolean selected;
    private final d94 first;
    private final d94 second;
    public final int kind;

    public SelectedStateReader(boolean selected, d94 first, d94 second, int kind) {
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return selected && (Boolean.TRUE.equals(first.getValue()) || Boolean.TRUE.equals(second.getValue()));
    }
}
