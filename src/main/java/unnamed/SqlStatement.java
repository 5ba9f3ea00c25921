package unnamed;

public interface SqlStatement extends AutoCloseable {
    /**
     * True when column 0 holds a nonzero long. Only column 0 is read.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    /**
     * Note the parameter order. bindText takes the value first, and bindLong takes the index
     * first.
     */
    void bindText(String value, int index);

    String getText(int index);

    boolean step();

    void bindLong(int index, long value);

    void clearBindings();

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    void reset();

    /** Releases the statement; callers close it in finally without handling a checked exception. */
    @Override
    void close();
}
