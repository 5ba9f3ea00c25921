package unnamed;

/**
 * How a clipped child is placed: offset is the z-index it is placed with.
 */
public final class ClipSpec {
    public final float offset;

    public ClipSpec(float offset) {
        this.offset = offset;
    }
}
