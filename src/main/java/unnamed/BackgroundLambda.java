package unnamed;

import com.renvorio.capyplayer.tv.MainActivity;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambdas launched in the background, one body per kind. Kind 5 is MainActivity's effect
 * keyed on the container: it asks the forced-update checker once, whose state the update dialogs
 * of the content show. Kind 6 is the marquee node's animation (OverscrollOffsetNode.restartAnimation):
 * it waits for the cancelled job, then scrolls while the node is focused and its content is wider than
 * its viewport. Kind 18 is ServerListViewModel's follow of the cached repository's changed items
 * (ServerListTasks.kt). Other kinds are not written yet.
 */
public final class BackgroundLambda extends sj6 implements hi2 {
    public final Object first;
    public final Object second;
    public final int kind;
    /** 0 before the body's call, 1 when it resumes after it. */
    public int step;

    public BackgroundLambda(Object first, Object second, nz0 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final nz0 o(nz0 completion, Object value) {
        return new BackgroundLambda(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((BackgroundLambda) o((nz0) completion, scope)).q(o57.a);
    }

    @Override
    public final Object q(Object result) {
        switch (this.kind) {
            case 5: {
                AppContainer container = (AppContainer) this.first;
                MainActivity activity = (MainActivity) this.second;
                if (this.step == 0) {
                    j75.y(result);
                    this.step = 1;
                    Object checked = container.updateChecker.checkForcedUpdate(this);
                    if (checked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return checked;
                    }
                } else {
                    j75.y(result);
                }
                return o57.a;
            }
            case 6: {
                ActiveJob previous = (ActiveJob) this.first;
                OverscrollOffsetNode node = (OverscrollOffsetNode) this.second;
                if (this.step == 0) {
                    j75.y(result);
                    this.step = 1;
                    float velocity = node.overscrollStrength * node.requireLayoutNode().getDensity().a();
                    Object done = MarqueeAnimation.run(previous, node.offsetAnimation, node.edgeSize, velocity, () ->
                        node.contentExtent.get() <= node.viewportExtent.get() || !Boolean.TRUE.equals(node.focusedState.getValue())
                            ? null : (float) (node.contentExtent.get() + node.getOffsetLimit()), this);
                    if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return done;
                    }
                } else {
                    j75.y(result);
                }
                return o57.a;
            }
            case 18: {
                CachedMediaRepository repository = (CachedMediaRepository) this.first;
                ServerListViewModel viewModel = (ServerListViewModel) this.second;
                if (this.step == 0) {
                    j75.y(result);
                    this.step = 1;
                    Object done = ServerListTasksKt.followSelectedChanges(repository, viewModel, this);
                    if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return done;
                    }
                } else {
                    j75.y(result);
                }
                return o57.a;
            }
            default:
                throw new IllegalStateException("BackgroundLambda kind " + this.kind + " is not written");
        }
    }
}
