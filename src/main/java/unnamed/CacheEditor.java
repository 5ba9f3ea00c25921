/*
 * Holds several unrelated kinds of state in one set of fields, and each constructor gives those
 * fields a different meaning. With a tp1 and a qp1, it acts as an editor: a two-slot written array
 * is marked by newSource, and complete finishes the edit. Both methods lock the tp1's r object and
 * throw once done is set. With a jk6 in cache, setClosed posts rp tasks to it.
 * computeRotationMatrix is a static matrix helper that uses no fields.
 */
package unnamed;

import android.content.Context;
import android.opengl.Matrix;
import android.os.Looper;

import java.util.ArrayList;

public final class CacheEditor {

    public final Object entry;
    public Object written;
    public Object cache;
    public boolean done;
    // The home hero's last loaded backdrop (PosterUiKt.imageLoader): the loader, spec and resolution it was loaded with, and
    // its state (a LoginState).
    public Object owner;
    public Object spec;
    public boolean lowResolution;
    public Object state;

    public CacheEditor(Object owner, Object spec, boolean lowResolution, Object state) {
        this.entry = null;
        this.owner = owner;
        this.spec = spec;
        this.lowResolution = lowResolution;
        this.state = state;
    }

    /**
     * Version 4 gives a plain Object and two empty lists, with done already true. Any other value
     * allocates two 16-float arrays and an o20.
     */
    public CacheEditor(int version) {
        switch (version) {
            case 4:
                entry = new Object();
                written = new ArrayList();
                cache = new ArrayList();
                done = true;
                break;
            default:
                entry = new float[16];
                written = new float[16];
                cache = new o20();
        }
    }

    /**
     * Builds a rotation about the Y axis from the two entries at indices 8 and 10, normalised by
     * their length, on top of an identity matrix. Example: source[10]=3 and source[8]=4 give norm
     * 5, so target[0]=0.6, target[2]=0.8, target[8]=-0.8 and target[10]=0.6. If both entries are
     * zero, the divisions give NaN.
     */
    public static void computeRotationMatrix(float[] target, float[] source) {
        Matrix.setIdentityM(target, 0);
        float norm = (float) Math.sqrt(source[10] * source[10] + source[8] * source[8]);
        target[0] = source[10] / norm;
        target[2] = source[8] / norm;
        target[8] = -source[8] / norm;
        target[10] = source[10] / norm;
    }

    /**
     * The call to tp1.a depends on z33.s(entry.g, this). done is set either way, so a second
     * complete throws.
     */
    public void complete(boolean success) {
        tp1 owner = (tp1) cache;
        synchronized (owner.r) {
            if (done) {
                throw new IllegalStateException("editor is closed");
            }
            if (z33.s(((qp1) entry).g, this)) {
                tp1.a(owner, this, success);
            }
            done = true;
        }
    }

    /**
     * Marks the slot as written and hands entry.d's element at that index to tn0.B before
     * returning it. With the two-slot array from the tp1 constructor, only indices 0 and 1 are
     * valid.
     */
    public on4 newSource(int index) {
        synchronized (((tp1) cache).r) {
            if (done) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) written)[index] = true;
            on4 source = (on4) ((qp1) entry).d.get(index);
            tn0.B(((tp1) cache).A, source);
            return source;
        }
    }

    /**
     * Returns without doing anything when the state already matches, so an rp task is posted only
     * on a real change: kind 0 on closing and kind 1 on reopening.
     */
    public void setClosed(boolean closed) {
        if (closed == done) {
            return;
        }
        jk6 dispatcher = (jk6) cache;
        if (closed) {
            dispatcher.d(new rp(this, 0));
            done = true;
        } else {
            dispatcher.d(new rp(this, 1));
            done = false;
        }
    }

    /**
     * cache and the handler given to sp both come from statsSink.a, one per looper.
     */
    public CacheEditor(Context context, Looper looper, Looper looper2, l42 surfaceCallbacks, gk6 statsSink) {
        entry = context.getApplicationContext();
        cache = statsSink.a(looper, null);
        written = new sp(this, statsSink.a(looper2, null), surfaceCallbacks);
    }

    public CacheEditor(cf5 channelInfo, n72 callback, boolean done, dp2 callbackOutput) {
        // getClass() makes a null channelInfo fail here rather than later.
        channelInfo.getClass();
        entry = channelInfo;
        written = callback;
        this.done = done;
        cache = callbackOutput;
    }

    public CacheEditor(ec3 keyMapper, vg6 srcSupplier, r85 copier) {
        entry = keyMapper;
        written = srcSupplier;
        cache = copier;
        done = true;
    }

    public CacheEditor(tp1 cache, qp1 entry) {
        this.cache = cache;
        this.entry = entry;
        this.written = new boolean[2];
    }
}
