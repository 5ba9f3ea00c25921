/*
 * Suspend lambda with two bodies, chosen by a label fixed at construction. Label 0 auto-selects a
 * video track, and label 1 drives auto-play flags. The generic fields source, player and trackKey
 * hold different types under each label. o rebuilds a fresh copy with the same label and captured
 * values, and invoke creates that copy and runs its invokeSuspend with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LaunchedActionContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * The value 0 selects the track-selection body and 1 the auto-play body; each constructor sets
     * its own value.
     */
    public final int label;
    public final boolean isRestart;
    public final Object source;
    public final Object player;
    public final Object trackKey;
    public final d94 enabledState;
    public final d94 readyState;

    public LaunchedActionContinuation(boolean isRestart, CacheState state, ContentRepository repo, String trackKey, d94 enabled, d94 ready, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.isRestart = isRestart;
        this.source = state;
        this.player = repo;
        this.trackKey = trackKey;
        this.enabledState = enabled;
        this.readyState = ready;
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        int n = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) coroutine;
        Continuation completion = (Continuation) continuation;
        switch (n) {
            case 0:
                ((LaunchedActionContinuation) o(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((LaunchedActionContinuation) o(completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        int n = this.label;
        Object target = this.trackKey;
        Object action = this.player;
        Object state = this.source;
        switch (n) {
            case 0:
                // Label 0 copy: source is a CacheState, player a ContentRepository and trackKey a
                // String.
                return new LaunchedActionContinuation(this.isRestart, (CacheState) state, (ContentRepository) action, (String) target, this.enabledState, this.readyState, completion);
            default:
                // Label 1 copy: source is a PlaybackController, player a d94 and trackKey an
                // ActionCallback.
                return new LaunchedActionContinuation(this.isRestart, this.enabledState, this.readyState, (PlaybackController) state, (d94) action, (ActionCallback) target, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int n = this.label;
        Unit unit = Unit.INSTANCE;
        Object action = this.trackKey;
        Object repo = this.player;
        Object state = this.source;
        d94 isPlaying = this.enabledState;
        d94 isBuffering = this.readyState;
        boolean isEnabled = this.isRestart;
        switch (n) {
            case 0: {
                String key = (String) action;
                ContentRepository repository = (ContentRepository) repo;
                ResultKt.throwOnFailure(result);
                // Selection needs all of these: not restarting, both state flags false, a cache
                // that is neither loading nor in error, and a repository mode of "video". When
                // they hold, the key is selected and then committed, in that order.
                if (!isEnabled && !((Boolean) isPlaying.getValue()).booleanValue() && !((Boolean) isBuffering.getValue()).booleanValue()) {
                    CacheState cacheState = (CacheState) state;
                    if (!cacheState.isLoading && !cacheState.hasError && Equality.same(repository.mode, "video")) {
                        repository.select("video", key);
                        repository.commit(key);
                    }
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // If enabledState is true and isRestart is set, readyState is turned on. The
                // auto-play helper needs isRestart clear, so at most one of the two actions runs
                // per call.
                if (((Boolean) isPlaying.getValue()).booleanValue() && isEnabled) {
                    isBuffering.setValue(Boolean.TRUE);
                }
                if (((Boolean) isPlaying.getValue()).booleanValue() && ((Boolean) isBuffering.getValue()).booleanValue() && !isEnabled) {
                    MediaUiUtils2.runIfEnabled(isPlaying, (PlaybackController) state, (d94) repo, isBuffering, (ActionCallback) action);
                }
                return unit;
            }
        }
    }

    public LaunchedActionContinuation(boolean isEnabled, d94 enabled, d94 ready, PlaybackController source, d94 isPlaying, ActionCallback onVideoAutoPlay, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.isRestart = isEnabled;
        this.enabledState = enabled;
        this.readyState = ready;
        this.source = source;
        this.player = isPlaying;
        this.trackKey = onVideoAutoPlay;
    }
}
