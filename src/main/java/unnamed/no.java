/*
 * Paints an image whose content comes from request state that arrives later. m starts a block for
 * the current request C and keeps its job in u. k passes each incoming mo state through transform
 * x (G by default), publishes the result in E and swaps the painter in q that i draws. The flag t
 * links e, b and d: e starts loading and sets t, b and d stop the job and clear t, and n reloads
 * on a new request only while t is set.
 */
package unnamed;

import android.os.Trace;

public final class no extends Painter implements RememberObserver2 {
    public static final e03 G = new e03(22);
    public po B;
    public a00 s;
    public boolean t;
    public n33 u;
    public m01 w;
    public ag2 y;
    public final kk4 q = n95.z(null);
    public float r = 1.0F;
    /**
     * Last drawn size; it starts at the same constant that h returns when there is no current
     * painter.
     */
    public long v = 9205357640488583168L;
    public ag2 x = no.G;
    public ScaleMode z = xy0.b;
    public int A = 1;
    public AsyncImageState C;
    public final qd6 D;
    public final qd6 E;
    public final ub5 F;

    public no(AsyncImageState initialRequest) {
        this.C = initialRequest;
        this.D = gv0.o(initialRequest);
        qd6 states = gv0.o(io_2.a);
        this.E = states;
        this.F = tp0.s(states);
    }

    /**
     * Copies request into a builder, attaches an e03 tied to painter and fills in only the options
     * the request left unset. Example: a content scale of fy0.b or fy0.c gives FIT, and any other
     * scale gives FILL. When disableCaches is true, all three cache policies become mx1.l.
     */
    public static final ix2 j(no painter, ix2 request, boolean disableCaches) {
        fx2 builder = ix2.a(request);
        builder.d = new e03(6, request, painter);
        hx2 defined = request.s;
        if (defined.j == null) {
            builder.p = p56.a;
        }
        if (defined.k == null) {
            ScaleMode contentScale = painter.z;
            builder.q = !j23.m(contentScale, xy0.b) && !j23.m(contentScale, xy0.c) ? rs5.FILL : rs5.FIT;
        }
        if (defined.l == null) {
            builder.r = t45.INEXACT;
        }
        if (disableCaches) {
            mx1 policy = mx1.l;
            builder.g = policy;
            builder.h = policy;
            builder.i = policy;
        }
        return builder.a();
    }

    /**
     * The new state is published to E and its painter is stored in q before the old painter gets d
     * and the new one gets e, and the y listener sees the state last. The d and e calls happen
     * only when the painter object actually changes.
     */
    public static final void k(no painter, mo input) {
        qd6 states = painter.E;
        mo previous = (mo) states.getValue();
        mo current = (mo) painter.x.a(input);
        states.k(current);
        ImageResult result;
        if (current instanceof lo) {
            result = ((lo) current).b;
            ((oc4) tp0.M(result.getRequest(), lx2.a)).getClass();
        } else if (current instanceof jo) {
            result = ((jo) current).b;
            ((oc4) tp0.M(result.getRequest(), lx2.a)).getClass();
        }
        qj4 currentPainter = current.a();
        painter.q.setValue(currentPainter);
        if (previous.a() != current.a()) {
            qj4 previousPainter = previous.a();
            RememberObserver2 previousObserver = previousPainter instanceof RememberObserver2 ? (RememberObserver2) previousPainter : null;
            if (previousObserver != null) {
                previousObserver.d();
            }
            qj4 nextPainter = current.a();
            RememberObserver2 nextObserver = nextPainter instanceof RememberObserver2 ? (RememberObserver2) nextPainter : null;
            if (nextObserver != null) {
                nextObserver.e();
            }
        }
        ag2 listener = painter.y;
        if (listener != null) {
            listener.a(current);
        }
    }

    @Override
    public final boolean a(float alpha) {
        this.r = alpha;
        return true;
    }

    /**
     * Same as d except that the current painter receives b instead of d; both leave t false, so n
     * won't relaunch loading.
     */
    @Override
    public final void b() {
        n33 job = this.u;
        if (job != null) {
            job.f(null);
        }
        this.u = null;
        qj4 current = l();
        RememberObserver2 observer = current instanceof RememberObserver2 ? (RememberObserver2) current : null;
        if (observer != null) {
            observer.b();
        }
        this.t = false;
    }

    @Override
    public final boolean c(a00 colorFilter) {
        this.s = colorFilter;
        return true;
    }

    @Override
    public final void d() {
        n33 job = this.u;
        if (job != null) {
            job.f(null);
        }
        this.u = null;
        qj4 current = l();
        RememberObserver2 observer = current instanceof RememberObserver2 ? (RememberObserver2) current : null;
        if (observer != null) {
            observer.d();
        }
        this.t = false;
    }

    @Override
    public final void e() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            qj4 current = l();
            RememberObserver2 observer = current instanceof RememberObserver2 ? (RememberObserver2) current : null;
            if (observer != null) {
                observer.e();
            }
            // Loading starts only after the current painter's e, and t is set last, so n sees it
            // only once m has run.
            m();
            this.t = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final long h() {
        qj4 current = l();
        return current != null ? current.h() : 9205357640488583168L;
    }

    @Override
    public final void i(gs1 drawScope) {
        long size = drawScope.e();
        if (!l56.a(this.v, size)) {
            this.v = size;
        }
        qj4 current = l();
        if (current != null) {
            // Draws with the stored alpha r and color filter s; nothing is drawn while q is null.
            current.g(drawScope, drawScope.e(), this.r, this.s);
        }
    }

    public final qj4 l() {
        return (qj4) this.q.getValue();
    }

    /**
     * Returns early when there is no request. The scope w must be set before the first call,
     * otherwise the code reaches j23.M("scope") and throws.
     */
    public final void m() {
        AsyncImageState request = this.C;
        if (request == null) {
            return;
        }
        m01 scope = this.w;
        if (scope == null) {
            j23.M("scope");
            throw null;
        }
        a0 block = new a0(this, request, null, 4);
        d01 context = scope.K();
        b01 element = context.T(ta.V);
        f01 dispatcher = element instanceof f01 ? (f01) element : null;
        p01 start = p01.UNDISPATCHED;
        // If the scope's context holds an f01 other than dp1.b, the block runs on a new scope
        // built from that context with the dispatcher wrapped in tc1. Otherwise it runs on scope
        // with dp1.b. Either way the start is UNDISPATCHED.
        ca6 launched = dispatcher != null && !dispatcher.equals(dp1.b)
                ? gv0.a0(ul0.i(new sc1(scope.K())), new tc1(dispatcher), start, block)
                : gv0.a0(scope, dp1.b, start, block);
        // The earlier job gets f(null) only after the new one exists, so u always ends up holding
        // the newest job.
        n33 previous = this.u;
        if (previous != null) {
            previous.f(null);
        }
        this.u = launched;
    }

    public final void n(AsyncImageState request) {
        // An equal request is ignored. A null request stops the current job, and a non-null one
        // relaunches only while t is set and is also written into D.
        if (!j23.m(this.C, request)) {
            this.C = request;
            if (request == null) {
                n33 job = this.u;
                if (job != null) {
                    job.f(null);
                }
                this.u = null;
            } else if (this.t) {
                m();
            }
            if (request != null) {
                qd6 requests = this.D;
                requests.getClass();
                requests.l(null, request);
            }
        }
    }
}
