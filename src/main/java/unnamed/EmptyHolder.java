package unnamed;

public final class EmptyHolder extends SourceTracker {
    /**
     * The argument is ignored, and the tracker always starts from 0.
     */
    public EmptyHolder(Object empty) {
        super(0);
    }
}
