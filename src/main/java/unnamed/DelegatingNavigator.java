/*
 * Wraps an optional p96 and forwards most calls through v(), which falls back to w96.j when no
 * delegate was given. Its own context merges the given observer with the delegate's e() context,
 * or with w96.j.e when there is none. c() sets its own c flag and calls c on the delegate only
 * when closeParent is set. k and l never return normally.
 */
package unnamed;

public final class DelegatingNavigator extends p96 {
    public final boolean closeParent;
    public th2 context;
    public final p96 delegate;
    public final long createdAt;
    public final boolean rootBound;

    public DelegatingNavigator(p96 snapshot, th2 observer, boolean rootBound, boolean closeParent) {
        super(0L, LongBitSet.EMPTY);
        SnapshotLock lock = w96.a;
        this.delegate = snapshot;
        this.rootBound = rootBound;
        this.closeParent = closeParent;
        th2 parentContext = snapshot != null ? snapshot.e() : null;
        context = w96.k(observer, parentContext == null ? w96.j.e : parentContext, rootBound);
        this.createdAt = MediaUiHelper.l();
    }

    @Override
    public final void c() {
        this.c = true;
        if (this.closeParent) {
            p96 snapshot = this.delegate;
            if (snapshot != null) {
                snapshot.c();
            }
        }
    }

    @Override
    public final LongBitSet d() {
        return v().d();
    }

    @Override
    public final th2 e() {
        return this.context;
    }

    @Override
    public final boolean f() {
        return v().f();
    }

    @Override
    public final long g() {
        return v().g();
    }

    @Override
    public final th2 i() {
        return null;
    }

    @Override
    public final void k() {
        ErrorHelpers.N();
        throw null;
    }

    @Override
    public final void l() {
        ErrorHelpers.N();
        throw null;
    }

    @Override
    public final void m() {
        v().m();
    }

    @Override
    public final void n(TypeMapper td) {
        v().n(td);
    }

    @Override
    public final p96 u(th2 observer) {
        th2 mergedObserver = w96.k(observer, this.context, true);
        // With rootBound, the child comes straight from the forwarded u. Otherwise a child made
        // without an observer is wrapped by w96.g with the merged observer.
        return this.rootBound ? v().u(mergedObserver) : w96.g(v().u(null), mergedObserver, true);
    }

    public final p96 v() {
        p96 snapshot = this.delegate;
        return snapshot == null ? w96.j : snapshot;
    }
}
