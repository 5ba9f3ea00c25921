/*
 * Races connection attempts from a CallPool and returns the first one that succeeds. While earlier
 * attempts are still pending, it starts at most one new attempt every 250 ms. Attempts run as
 * tasks on a TaskRunner queue, are tracked in the pending list and report back through the result
 * deque. cancelPending cancels leftovers and hands their parents back to the pool's deferred list.
 * Each constructor fixes what the shared untyped fields hold, and update() then uses them as a
 * one-entry cache for an outline.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

// Serves two roles: racing connection attempts, and caching the outline last built for a shape.
public final class ConnectQueue implements ByteSource {

    /**
     * Connect role: the CallPool, the TaskRunner, the time of the next allowed attempt, the
     * in-flight handles and the result deque. Outline role: the shape, layout direction, size,
     * density and the cached outline.
     */
    public Object granularity;
    public Object supportedAlternateRequests;
    public long nextRouteToAttempt;
    public Object pendingConnects;
    public Object connectResults;

    public ConnectQueue(CallPool call, TaskRunner taskRunner) {
        taskRunner.getClass();
        this.granularity = call;
        this.supportedAlternateRequests = taskRunner;
        // Long.MIN_VALUE makes the first wait negative, so the first loop pass starts an attempt
        // at once.
        this.nextRouteToAttempt = Long.MIN_VALUE;
        // Copy-on-write iteration lets cancelPending walk a snapshot even while entries are added
        // or removed.
        this.pendingConnects = new CopyOnWriteArrayList();
        this.connectResults = new LinkedBlockingDeque();
    }

    @Override
    public Response next() {
        try {
            CallPool call = (CallPool) this.granularity;
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.pendingConnects;
            IOException iOException = null;
            try {
                // Loops while attempts are in flight or the pool can still produce handles. When
                // both run out, the first collected IOException is thrown.
                while (!copyOnWriteArrayList.isEmpty() || call.hasMore(null)) {
                    if (call.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    long now = System.nanoTime();
                    long waitNanos = this.nextRouteToAttempt - now;
                    ConnectionResult connectionResult;
                    // With attempts in flight and the next start time not reached, it waits for a
                    // result instead of starting another. E.g. last start at t=0 and now t=100 ms
                    // gives waitNanos of 150 ms, so the poll waits up to 150 ms.
                    if (!copyOnWriteArrayList.isEmpty() && waitNanos > 0) {
                        connectionResult = null;
                    } else {
                        // connect yields a result only for a handle that is already active or has
                        // failed; otherwise it returns null and the attempt continues as a task.
                        connectionResult = connect();
                        waitNanos = 250000000L;
                        this.nextRouteToAttempt = now + 250000000L;
                    }
                    if (connectionResult == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        // A polled result is removed from the pending list so cancelPending will
                        // not cancel it. With nothing pending, or on a timeout, the loop simply
                        // runs again.
                        if (!copyOnWriteArrayList.isEmpty() && (connectionResult = (ConnectionResult) ((LinkedBlockingDeque) this.connectResults).poll(waitNanos, unit)) != null) {
                            copyOnWriteArrayList.remove(connectionResult.handle);
                        } else {
                            connectionResult = null;
                        }
                        if (connectionResult == null) {
                            continue;
                        }
                    }
                    ScopeHandle scopeHandle = connectionResult.handle;
                    ScopeHandle scopeHandle2 = connectionResult.next;
                    // A result with neither a follow-up handle nor a failure counts as success.
                    if (scopeHandle2 == null && connectionResult.failure == null) {
                        // One attempt succeeded: drop the others before finishing this one.
                        cancelPending();
                        // If the handle is not yet active, the result from its dispatcher replaces
                        // the polled one and is checked again below.
                        if (!scopeHandle.isActive()) {
                            connectionResult = scopeHandle.getDispatcher();
                        }
                        if (connectionResult.next == null && connectionResult.failure == null) {
                            return connectionResult.handle.getScope();
                        }
                    }
                    Throwable th = connectionResult.failure;
                    if (th != null) {
                        // Any throwable other than IOException ends the loop at once. IOExceptions
                        // are kept, with later ones attached as suppressed to the first, so the
                        // final throw carries all of them.
                        if (!(th instanceof IOException)) {
                            throw th;
                        }
                        if (iOException == null) {
                            iOException = (IOException) th;
                        } else {
                            Delay.addSuppressed(iOException, th);
                        }
                    }
                    ScopeHandle scopeHandle3 = connectionResult.next;
                    if (scopeHandle3 != null) {
                        // A follow-up handle is pushed to the front of the pool's deferred list.
                        call.deferred().addFirst(scopeHandle3);
                    }
                }
            } finally {
                // Runs on success, on failure and on cancel, so no attempt started here outlives
                // the call.
                cancelPending();
            }
            iOException.getClass();
            throw iOException;
        } catch (Throwable th2) {
            // Rethrows checked and unchecked throwables unchanged, without wrapping them.
            throw sneakyThrow(th2);
        }
    }

    public final void cancelPending() {
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.pendingConnects;
        Iterator it = copyOnWriteArrayList.iterator();
        it.getClass();
        while (it.hasNext()) {
            ScopeHandle handle = (ScopeHandle) it.next();
            handle.cancel();
            ScopeHandle parent = handle.getParent();
            // Each cancelled handle's parent is appended to the back of the pool's deferred list.
            if (parent != null) {
                ((CallPool) granularity).deferred().addLast(parent);
            }
        }
        // Cleared after cancelling, so a later next() starts with nothing pending.
        copyOnWriteArrayList.clear();
    }

    @Override
    public final CallPool getSource() {
        return (CallPool) this.granularity;
    }

    public final ConnectionResult connect() {
        ScopeHandle handle;
        CallPool call = (CallPool) this.granularity;
        // Returns null when the pool has no more handles, which next() treats the same as no
        // result yet.
        if (!call.hasMore(null)) {
            return null;
        }
        try {
            handle = call.nextHandle();
        } catch (Throwable th) {
            // A throw from nextHandle is wrapped, so it comes back as a failed result instead of
            // escaping.
            handle = new FailedConnect(th);
        }
        if (handle.isActive()) {
            // An already active handle is returned as a result directly, without scheduling a
            // task.
            return new ConnectionResult(handle, null, 6);
        }
        if (handle instanceof FailedConnect) {
            return ((FailedConnect) handle).result;
        }
        ((CopyOnWriteArrayList) this.pendingConnects).add(handle);
        StringBuilder sb = new StringBuilder();
        sb.append(AppInfo.name);
        sb.append(" connect ");
        sb.append(call.target().location.describe());
        ((TaskRunner) this.supportedAlternateRequests).newQueue().schedule(new ConnectTask(sb.toString(), handle, this), 0L);
        return null;
    }

    public final CoroutineHelper update(Shape shape, long size, LayoutDirection layoutDirection, Density density) {
        // A cache hit needs a prior outline and all four inputs matching: shape by null-safe
        // equals, size by packed value, direction and density by identity.
        if (((CoroutineHelper) this.connectResults) != null && MediaDetailsKt.nullSafeEquals(shape, (Shape) this.granularity) && PackedSize.areEqual(size, this.nextRouteToAttempt) && layoutDirection == ((LayoutDirection) this.supportedAlternateRequests) && density == ((Density) this.pendingConnects)) {
            CoroutineHelper coroutineHelper = (CoroutineHelper) this.connectResults;
            coroutineHelper.getClass();
            return coroutineHelper;
        }
        this.granularity = shape;
        this.nextRouteToAttempt = size;
        this.supportedAlternateRequests = layoutDirection;
        this.pendingConnects = density;
        // On a miss, the new inputs are stored first, then the outline is rebuilt from the shape
        // and cached.
        CoroutineHelper createOutline = shape.a(size, layoutDirection, density);
        this.connectResults = createOutline;
        createOutline.getClass();
        return createOutline;
    }

    /**
     * Outline-role constructor. connectResults stays null, so the first update() always builds an
     * outline.
     */
    public ConnectQueue(Shape shape, long size, LayoutDirection layoutDirection, Density density) {
        this.granularity = shape;
        this.nextRouteToAttempt = size;
        this.supportedAlternateRequests = layoutDirection;
        this.pendingConnects = density;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
