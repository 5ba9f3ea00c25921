/*
 * Keeps the suspended state of SubtitleSearchService.fetchFileHeader, including a saved long; q
 * stores the resumed result and re-enters that method with this object.
 */
package unnamed;

public final class DelayedContinuation extends oz0 {
    public long savedValue;
    public Object result;
    public int label;
    public final SubtitleSearchService owner;

    public DelayedContinuation(SubtitleSearchService owner, oz0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resumed before re-entry, while the lower bits
        // keep the step number.
        this.label |= Integer.MIN_VALUE;
        return SubtitleSearchService.fetchFileHeader(this.owner, null, 0L, this);
    }
}
