/*
 * Keeps the suspended state of SubtitleSearchService.downloadSubtitleContent (item, text, last
 * result, label); on resume it stores the result, sets label's top bit and re-enters that method
 * with itself.
 */
package unnamed;

public final class SuspendWrapperContinuation extends ChainedContinuation2 {
    public SubtitleItem item;
    public String text;
    public Object result;
    public int label;
    public final SubtitleSearchService owner;

    public SuspendWrapperContinuation(SubtitleSearchService $receiver, ChainedContinuation2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadSubtitleContent(null, this);
    }
}
