package unnamed;

/**
 * The style LocalStyle provides: four values, compared by value so a composition reading it (and
 * a modifier keyed on it) only rebuilds when one of them changes.
 */
public final class StyleConfig {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StyleConfig(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleConfig)) {
            return false;
        }
        StyleConfig config = (StyleConfig) other;
        return java.util.Objects.equals(this.first, config.first) && java.util.Objects.equals(this.second, config.second)
                && java.util.Objects.equals(this.third, config.third) && java.util.Objects.equals(this.fourth, config.fourth);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.first, this.second, this.third, this.fourth);
    }
}
