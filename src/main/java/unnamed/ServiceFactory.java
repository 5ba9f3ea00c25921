/*
 * Produces one value per kind in a thirty-branch switch: fresh state and config objects,
 * serializers, started handler threads, a configured ug4, readiness flags switched on, and fixed
 * Booleans or nulls after reading a static local. Every call to b() runs its case again, so kinds
 * that create threads or objects make new ones each time.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements rh2 {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        EmptyState emptyState;
        switch (this.kind) {
            case 0:
                emptyState = EmptyState.DEFAULT;
                // Both slots of the StatePair get the same DEFAULT state, with 1 as the third
                // argument.
                return new StatePair(emptyState, emptyState, 1);
            case 1:
                {
                    // Kinds 1, 3, 23 and 24 read a static local and return null; kinds 15 and 26
                    // return FALSE and kind 27 returns TRUE after a similar read.
                    ce6 local = ExecutionUtilsKt.values;
                    return null;
                }
            case 2:
                return new DisplayInfo();
            case 3:
                {
                    ce6 local = ItemColorLocals.local;
                    return null;
                }
            case 4:
                return new DanmakuConfig();
            case 5:
                return new DanmakuRetainer();
            case 6:
                return new kotlinx.serialization.internal.EnumSerializer("com.renvorio.capyplayer.tv.core.model.Browse", Browse.values());
            case 7:
                HandlerThread handlerThread = new HandlerThread("capy-perf-log");
                // start must run before getLooper, because HandlerThread.getLooper returns null
                // for a thread not yet started and otherwise waits until the looper exists; this
                // binds the Handler to the new thread.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                return new Handler(looper);
            case 8:
                HandlerThread handlerThread2 = new HandlerThread("capy-perf-sampler");
                handlerThread2.start();
                Looper looper2 = handlerThread2.getLooper();
                return new Handler(looper2);
            case 9:
                // Kinds 9, 10 and 11 each set one ReadyFlags value to TRUE and return unit;
                // calling again leaves it TRUE.
                ReadyFlags.first.setValue(Boolean.TRUE);
                return o57.a;
            case 10:
                ReadyFlags.second.setValue(Boolean.TRUE);
                return o57.a;
            case 11:
                ReadyFlags.third.setValue(Boolean.TRUE);
                return o57.a;
            case 12:
                return ErrorCode2.Companion.serializer();
            case 13:
                HandlerThread handlerThread3 = new HandlerThread("AkDanmaku-Cache");
                handlerThread3.start();
                // Kind 13 returns the started thread itself rather than a Handler on its looper.
                return handlerThread3;
            case 14:
                tg4 builder = new tg4();
                builder.b(20L);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.z = sl7.b(20L, unit);
                builder.x = sl7.b(30L, unit);
                builder.i = false;
                builder.j = false;
                builder.f = false;
                return new ug4(builder);
            case 15:
                {
                    pv6 local = StaticLocalHolder.local;
                    return Boolean.FALSE;
                }
            case 16:
                emptyState = EmptyState.DEFAULT;
                return new ValueBox(emptyState, 0);
            case 17:
                return rc5.D(null);
            case 18:
                return rc5.D("summary");
            case 19:
                return new yl0(ul0.t, ul0.j, ul0.u, ul0.k, ul0.e, ul0.w, ul0.l, ul0.x, ul0.m, ul0.A, ul0.p, ul0.B, ul0.q, ul0.a, ul0.g, ul0.y, ul0.n, ul0.z, ul0.o, ul0.t, ul0.f, ul0.d, ul0.b, ul0.h, ul0.c, ul0.i, ul0.r, ul0.s, ul0.v);
            case 20:
                return new uf4("com.renvorio.capyplayer.tv.navigation.ComponentInstall", ComponentInstall.INSTANCE, new Annotation[0]);
            case 21:
                return o57.a;
            case 22:
                return new IndexState(2);
            case 23:
                {
                    ce6 local = LocalStyleHolder.local;
                    return null;
                }
            case 24:
                {
                    ce6 local = pu0.a;
                    return null;
                }
            case 25:
                return new NoOpCallback();
            case 26:
                {
                    ce6 local = pu0.a;
                    return Boolean.FALSE;
                }
            case 27:
                {
                    ce6 local = pu0.a;
                    return Boolean.TRUE;
                }
            case 28:
                // Kinds 28 and above, and negative kinds, hand a local's name to pu0.b; should
                // that return, throw null raises NullPointerException.
                pu0.b("LocalAutofillTree");
                throw null;
            default:
                pu0.b("LocalAutofillManager");
                throw null;
        }
    }
}
