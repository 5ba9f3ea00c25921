// Stands in for Guava's ComparisonChain under the name OrderingChain: START compares until a pair differs, and
// result is that comparison's sign; compareBooleans orders false before true.
package unnamed;

public abstract class OrderingChain {
    public static final OrderingChain START = new Decided(0) {
        @Override
        public OrderingChain compareBooleans(boolean left, boolean right) {
            int c = Boolean.compare(left, right);
            return c < 0 ? LESS : c > 0 ? GREATER : this;
        }
    };
    private static final OrderingChain LESS = new Decided(-1);
    private static final OrderingChain GREATER = new Decided(1);

    private OrderingChain() {
    }

    public abstract OrderingChain compareBooleans(boolean left, boolean right);

    public abstract int result();

    private static class Decided extends OrderingChain {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public OrderingChain compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
