/*
 * Holds a label and a count, with static keys for their two fields.
 */
package unnamed;

public final class IndexedPair {
    public static final String KEY_LABEL;
    public static final String KEY_COUNT;
    public final String label;
    public final int count;

    static {
        String name = HandlerFactory.NAME;
        // The keys are the base-36 forms of the indices 0 and 1, which are "0" and "1".
        KEY_LABEL = Integer.toString(0, 36);
        KEY_COUNT = Integer.toString(1, 36);
    }

    public IndexedPair(String str, int i) {
        this.label = str;
        this.count = i;
    }
}
