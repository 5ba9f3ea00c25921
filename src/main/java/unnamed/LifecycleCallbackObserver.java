/*
 * Lifecycle observer that drives a cache gate and a pausable dispatcher from lifecycle events.
 * ON_CREATE launches an undispatched coroutine for the owner. The first ON_START releases every
 * callback queued in the cache editor, and each ON_START unpauses the dispatcher and resumes its
 * next continuation. ON_STOP pauses the dispatcher, ON_DESTROY cancels it, and the other events
 * are ignored.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class LifecycleCallbackObserver implements Delegate {
    public final PhoneScope scope;
    public final CacheHolder holder;

    public final LifecycleDispatcher dispatcher;

    public final Holder owner;

    public LifecycleCallbackObserver(PhoneScope phoneScope, CacheHolder cacheHolder, LifecycleDispatcher lifecycleDispatcher, Holder holder) {
        this.scope = phoneScope;
        this.holder = cacheHolder;
        this.dispatcher = lifecycleDispatcher;
        this.owner = holder;
    }

    @Override
    public final void onStateChanged(Context2 context2, Event2 event2) {
        ResultSink continuation = null;
        switch (event2) {
            case ON_CREATE:
                // UNDISPATCHED starts the coroutine on the calling thread right away, instead of
                // posting it first.
                MediaDetailsKt.launchAsyncDefault(this.scope, null, CoroutineStart.UNDISPATCHED, new OwnerLifecycleLambda(this.owner, dispatcher, context2, this, null, 17), 1);
                return;
            case ON_START:
                CacheHolder cacheHolder = this.holder;
                if (cacheHolder != null) {
                    CacheEditor cacheEditor = (CacheEditor) cacheHolder.editor;
                    // The inner synchronized takes the same monitor again, which Java allows
                    // because monitors are reentrant.
                    synchronized (cacheEditor.entry) {
                        boolean done;
                        synchronized (cacheEditor.entry) {
                            done = cacheEditor.done;
                        }
                        // done becomes true below, so only the first ON_START drains the queue;
                        // later starts skip this block.
                        if (!done) {
                            // The two lists swap roles, and the list of pending callbacks is
                            // resumed with Unit, cleared, and kept as cache; the callbacks run
                            // while the lock is held.
                            ArrayList resumeWithAll = (ArrayList) cacheEditor.written;
                            cacheEditor.written = (ArrayList) cacheEditor.cache;
                            cacheEditor.cache = resumeWithAll;
                            cacheEditor.done = true;
                            int size = resumeWithAll.size();
                            for (int i = 0; i < size; i++) {
                                ((ResumableCallback) resumeWithAll.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            resumeWithAll.clear();
                        }
                    }
                }
                LifecycleDispatcher lifecycleDispatcher = this.dispatcher;
                // The next continuation is fetched only if the dispatcher was paused, and it is
                // resumed after the lock is released.
                synchronized (lifecycleDispatcher.lock) {
                    if (lifecycleDispatcher.paused) {
                        lifecycleDispatcher.paused = false;
                        continuation = lifecycleDispatcher.nextContinuationLocked();
                    }
                }
                if (continuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((PendingResume) continuation).resumeWith(unit);
                }
                return;
            case ON_STOP:
                LifecycleDispatcher stoppedDispatcher = this.dispatcher;
                synchronized (stoppedDispatcher.lock) {
                    stoppedDispatcher.paused = true;
                }
                return;
            case ON_DESTROY:
                this.dispatcher.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                IllegalStates.unreachable();
                return;
        }
    }
}
