package unnamed;

/**
 * The steps the merged data-class helpers share: one hashCode step and appending parts in order.
 */
abstract class BuilderSteps {
    BuilderSteps() {
    }

    /** A field folded into a data-class hash: (hash of value + hash) * multiplier, null counting 0. */
    static int step(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /** A boolean field folded into a data-class hash. */
    static int flag(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    static StringBuilder cat(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    static StringBuilder start(Object... parts) {
        return cat(new StringBuilder(), parts);
    }

    static String text(Object... parts) {
        return start(parts).toString();
    }
}
