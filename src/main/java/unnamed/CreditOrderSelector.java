package unnamed;

/**
 * The widget parser's credit order (kind 20), on pairs of a Credit and its position in the JSON:
 * credits with an explicit order first, by that order, then the rest; ties keep their position.
 */
public final class CreditOrderSelector implements OrderedComparison {
    public final int kind;

    public CreditOrderSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Pair2 first = (Pair2) a;
        Pair2 second = (Pair2) b;
        Integer firstOrder = ((Credit) first.first).order;
        Integer secondOrder = ((Credit) second.first).order;
        int result;
        if (firstOrder == null && secondOrder == null) {
            result = 0;
        } else if (firstOrder == null) {
            result = 1;
        } else if (secondOrder == null) {
            result = -1;
        } else {
            result = Integer.compare(firstOrder, secondOrder);
        }
        if (result == 0) {
            result = Integer.compare((Integer) first.second, (Integer) second.second);
        }
        return result;
    }
}
