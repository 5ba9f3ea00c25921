/*
 * Zero-argument action that runs the delegate when resetAll is set, or else asks the controller to
 * load the "episodes" list through an ApiCallSuspendLambda tied to scope; it returns Unit in both
 * cases.
 */
package unnamed;

import kotlin.Unit;

public final class EpisodesUpdater implements Supplier2 {
    public final boolean resetAll;
    public final Supplier2 delegate;
    public final PlaybackController settings;
    public final MediaItem scope;

    public EpisodesUpdater(boolean resetAll, Supplier2 delegate, PlaybackController settings, MediaItem scope) {
        this.resetAll = resetAll;
        this.delegate = delegate;
        this.settings = settings;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        if (resetAll) {
            delegate.invoke();
        } else {
            PlaybackController settings = this.settings;
            // Throws NullPointerException if settings is null.
            settings.getClass();
            settings.loadList("episodes", null, new ApiCallSuspendLambda(null, settings, scope, 4));
        }
        return Unit.INSTANCE;
    }
}
