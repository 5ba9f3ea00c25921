package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block a launch runs for TaskCallback kind 0: it animates the target in the launched
 * coroutine; the scope it receives is not used.
 */
public final class LaunchedBlock implements Function2 {
    public final AnimationTarget target;
    public final int kind;

    public LaunchedBlock(AnimationTarget target, Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.target.animate((Continuation) completion);
    }
}
