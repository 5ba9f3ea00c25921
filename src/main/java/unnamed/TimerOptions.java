package unnamed;

/** How a list is brought back to its start (StateActionRunner kind 18's Limiter): animated, or at once. */
public final class TimerOptions {
    public final boolean animate;

    public TimerOptions(boolean animate) {
        this.animate = animate;
    }
}
