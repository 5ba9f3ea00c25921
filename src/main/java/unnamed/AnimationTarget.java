package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What a tab row animates after its selected index changes (TaskCallback kind 0 launches it):
 * animate runs as a suspend function, so it returns its result or COROUTINE_SUSPENDED.
 */
public interface AnimationTarget {
    Object animate(Continuation completion);
}
