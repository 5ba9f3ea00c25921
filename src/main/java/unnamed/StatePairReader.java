package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether either of two flags holds (the home hero's focus: kind 5 its page or a node in it, kind 6 its row). */
public final class StatePairReader implements Function0 {
    private final d94 first;
    private final d94 second;
    public final int kind;

    public StatePairReader(d94 first, d94 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE.equals(first.getValue()) || Boolean.TRUE.equals(second.getValue());
    }
}
