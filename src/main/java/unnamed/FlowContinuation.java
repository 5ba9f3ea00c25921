/*
 * Holds a suspended getUserViews call on the repository. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and then calls getUserViews again with this object so the
 * call resumes.
 */
package unnamed;

public final class FlowContinuation extends ChainedContinuation2 {
    public EmbyMediaRepository spilledRepository;
    public Integer spilledInteger;
    public int spilledInt;
    public Object result;
    public int label;
    public final EmbyMediaRepository repository;

    public FlowContinuation(EmbyMediaRepository repository, ChainedContinuation2 chainedContinuation) {
        super(chainedContinuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return EmbyMediaRepository.getUserViews(this.repository, null, 0, this);
    }
}
