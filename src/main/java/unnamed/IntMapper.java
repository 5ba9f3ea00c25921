package unnamed;

/**
 * Converts offsets in both directions, counted from the start or from the end.
 */
public interface IntMapper {

    public abstract int toStart(int offset);

    public abstract int toEnd(int offset);

    public abstract int fromStart(int offset);

    public abstract int fromEnd(int offset);

}
