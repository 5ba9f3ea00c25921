package unnamed;

/**
 * One state of a SourceState's flow: the choice made now (current), or null before any; a list
 * screen with none resets its focus to the list.
 */
public final class SourceSnapshot {
    public static final SourceSnapshot EMPTY = new SourceSnapshot(null);

    public final Object current;

    public SourceSnapshot(Object current) {
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceSnapshot && java.util.Objects.equals(((SourceSnapshot) other).current, current);
    }

    @Override
    public int hashCode() {
        return current == null ? 0 : current.hashCode();
    }
}
