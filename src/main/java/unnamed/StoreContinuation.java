/*
 * Resume frame for FeedbackRepository.reply. value, key, done and cursor hold that call's locals
 * between suspensions. invokeSuspend stores the result, marks label, and calls reply again with
 * placeholder arguments and this frame, so the saved locals drive the resumed call.
 */
package unnamed;

public final class StoreContinuation extends ChainedContinuation2 {
    public MultipartBuilder value;
    public String key;
    public boolean done;
    public FeedbackRepository cursor;
    public Object result;
    public int label;
    public final FeedbackRepository owner;

    public StoreContinuation(FeedbackRepository playbackPreferencesRepo, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = playbackPreferencesRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.reply(null, null, false, this);
    }
}
