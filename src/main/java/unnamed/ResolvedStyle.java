package unnamed;

/** A StyleConfig's four values as StyleDefaults.rememberStyle keeps them in the composition. */
public final class ResolvedStyle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ResolvedStyle(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
