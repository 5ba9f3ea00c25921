package unnamed;

/**
 * One step of a drag gesture: velocity is its packed delta, reverse whether the scroll runs
 * against it.
 */
public final class GestureState {
    public final long velocity;
    public final boolean reverse;

    public GestureState(long velocity, boolean reverse) {
        this.velocity = velocity;
        this.reverse = reverse;
    }
}
