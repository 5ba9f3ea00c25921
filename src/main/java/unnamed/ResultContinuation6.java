/*
 * Resume frame for ResultSource.execute. invokeSuspend stores the incoming result, marks label,
 * and re-enters execute with a null argument and this frame.
 */
package unnamed;

public final class ResultContinuation6 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final ResultSource owner;

    public ResultContinuation6(ResultSource mediaRepository, ResumableCallback completion) {
        super(completion);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
