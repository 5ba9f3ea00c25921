package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The body of a RatingRequest's lazily started job (SwitchLambda2 kind 16, as
 * AuthService.awaitRatings builds it): fetches the key's ratings into state.
 */
public final class FetchRatingsContinuation implements Function2 {
    public final AuthService service;
    public final MediaRatingKey key;
    public final MutableStateFlow state;
    public final int kind;

    /** completion is the caller's continuation slot of a compiled suspend lambda; a new body has none. */
    public FetchRatingsContinuation(Object service, MediaRatingKey key, MutableStateFlow state, Object completion, int kind) {
        this.service = (AuthService) service;
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return AuthService.fetchRatings(service, key, state, (kotlin.coroutines.Continuation) continuation);
    }
}
