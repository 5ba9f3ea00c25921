/*
 * Ties a composition to an Android view and a lifecycle. a() disposes, b() hands content to the
 * view for when it is ready, and g() maps lifecycle events onto those two. The flag m records
 * disposal, so clearing the view tag, removing the lifecycle observer and clearing the holder
 * happen only on the first a() call, while l.p() runs on every call.
 */
package unnamed;

import com.renvorio.capyplayer.tv.R;

public final class uk7 implements cu0, af3 {
    public boolean m;
    public ef3 n;
    public final kc k;
    public final iu0 l;
    public bs0 o;

    public uk7(kc androidView, iu0 parentComposition) {
        this.k = androidView;
        this.l = parentComposition;
        // Starts with the default content nl7.f, which g passes to b on ON_CREATE.
        o = nl7.f;
    }

    public final void a() {
        // Guards the one-time teardown, so a second a() call only reaches l.p().
        if (!m) {
            m = true;
            kc androidView = this.k;
            androidView.getView().setTag(R.id.wrapped_composition_tag, null);
            ef3 localLifecycle = this.n;
            if (localLifecycle != null) {
                // Removes this observer from the lifecycle it was attached to, if any, so it gets
                // no further events.
                localLifecycle.f(this);
            }
            this.n = null;
            nq1 compositionHolder = androidView.q;
            if (compositionHolder != null) {
                compositionHolder.l.b();
            }
            // Clears the view's holder after calling b on its l, so a later a() finds nothing to
            // release.
            androidView.q = null;
        }
        l.p();
    }

    public final void b(hi2 function) {
        // Wraps this object and the content in ip6 variant 14 and sets it as the view's
        // ready-for-composition listener. The function is cast to bs0, which fails for any other
        // hi2.
        ip6 onReadyListener = new ip6(14, this, (bs0) function);
        k.setOnReadyForComposition(onReadyListener);
    }

    @Override
    public final void g(cf3 source, Event2 event) {
        // ON_DESTROY disposes at once and returns without checking any other event.
        if (event == Event2.ON_DESTROY) {
            a();
            return;
        }
        // ON_CREATE after disposal is ignored, so disposed content is never set on the view again.
        if (event == Event2.ON_CREATE && !m) {
            b(o);
        }
    }
}
