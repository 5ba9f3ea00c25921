/*
 * Holds the state for resuming ConfigRepository.saveLibrarySort. invokeSuspend stores the
 * delivered result and sets the top bit of label, leaving its lower bits as they are. It then
 * calls saveLibrarySort again with null arguments and this object.
 */
package unnamed;

public final class ContinuationWrapper extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final ConfigRepository owner;

    public ContinuationWrapper(ConfigRepository configRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveLibrarySort(null, null, null, this);
    }
}
