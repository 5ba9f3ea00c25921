package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * A bound function reference of one argument (Kotlin's receiver::method), as DialogContent kind 3 hands the engine's
 * PlaybackSession::releaseSubtitleOverlay to the overlay view as its release callback.
 */
public final class FunctionReferenceAdapter extends ti2 implements Callback {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ((PlaybackSession) this.receiver).releaseSubtitleOverlay((View) p1);
        return Unit.INSTANCE;
    }
}
