/*
 * Holds resumption state for the owner's getSimilarItems. q stores the result it is given in
 * value, sets the sign bit of label, and re-enters getSimilarItems with this object, passing null,
 * 0 and null for the other arguments.
 */
package unnamed;

public final class ProgressContinuation extends oz0 {
    public Object value;
    public Object state;
    public String name;
    public EmbyMediaRepository first;
    public EmbyMediaRepository second;
    public String key;
    public Integer count;
    public int offset;
    public Pair2[] items;
    public int label;
    public final EmbyMediaRepository owner;

    public ProgressContinuation(EmbyMediaRepository owner, oz0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSimilarItems(null, 0, null, this);
    }
}
