/*
 * Continuation for ProfileRepository.refresh. On resume it stores the result, sets the label's
 * high bit, and calls refresh again. The suspension marker is passed through unchanged; any other
 * value is wrapped in a ResultBox.
 */
package unnamed;

public final class ProfileLambda extends ContinuationBase {
    public Object result;
    public final ProfileRepository repository;
    public int label;

    public ProfileLambda(ProfileRepository profileRepository, ContinuationBase completion) {
        super(completion);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objR0 = ProfileRepository.refresh(this.repository, this);
        return objR0 == CoroutineSingletons.COROUTINE_SUSPENDED ? objR0 : new ResultBox(objR0);
    }
}
