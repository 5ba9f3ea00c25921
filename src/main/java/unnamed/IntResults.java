package unnamed;

import java.util.AbstractList;

/** The empty list of int results (ByteFormatter kind 9 answers it). */
public final class IntResults extends AbstractList<Integer> {
    public static final IntResults INSTANCE = new IntResults();

    private IntResults() {
    }

    @Override
    public Integer get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
