/*
 * Resumption state for AssistantHttpServer.runShutdown: invokeSuspend stores the result, sets the
 * sign bit of resumeState so runShutdown can tell a resume from a first call, then calls it again
 * with this object.
 */
package unnamed;

public final class ResultContinuation5 extends ChainedContinuation2
{
    public Object value;
    public int resumeState;

    public ResultContinuation5(
             AssistantHttpServer repository, ChainedContinuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.runShutdown(this);
    }

    public   final AssistantHttpServer repository;
    public   Lockable pending;
}
