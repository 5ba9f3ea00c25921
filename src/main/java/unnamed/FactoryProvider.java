/*
 * Acts as a no-argument factory whose b() picks what to build or return by the switchId fixed at
 * construction. Many cases return serializers or tl wrappers around a shared element object.
 * Others build a fresh scope, builder result, path-measure wrapper or constant. Each call to b()
 * runs its case again, so cases that use new produce a new object every time, while cases that
 * return fields such as n80.a hand back the same value.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;

public final class FactoryProvider implements yf2 {
    /**
     * Chosen case; any value outside 0 to 28 falls to the default, which wraps co4.a in tl.
     */
    public final int switchId;

    public FactoryProvider(int n) {
        this.switchId = n;
    }

    @Override
    public final Object b() {
        switch (this.switchId) {
            case 0: {
                return new hk4(0);
            }
            case 1: {
                return MediaType.Companion.serializer();
            }
            case 2: {
                return new tl(qi5.a, 0);
            }
            case 3: {
                return new tl(gc6.a, 0);
            }
            case 4: {
                return g9.Companion.serializer();
            }
            case 5: {
                return new tl(gc6.a, 0);
            }
            case 6: {
                return new tl(gc6.a, 0);
            }
            case 7: {
                return new tl(g04.a, 0);
            }
            case 8: {
                final gc6 element = gc6.a;
                return new uk2(element, element, 1);
            }
            case 9: {
                return yb6.Companion.serializer();
            }
            case 10: {
                return new tl(gc6.a, 0);
            }
            case 11: {
                final MoviePilotAuthMode[] values = MoviePilotAuthMode.values();
                // Builds jz1 from the enum's qualified name and all its constants in declaration
                // order.
                return new jz1("com.example.capyplayer.tv.core.model.MoviePilotAuthMode", values);
            }
            case 12: {
                return MoviePilotAuthMode.Companion.serializer();
            }
            case 13: {
                return new fs5();
            }
            case 14: {
                // Passes ud5.a(u84.class) with nr3(24) to the fresh builder's b, then returns its
                // d() result.
                final xh0 xh0 = new xh0(1);
                final nr3 nr3 = new nr3(24);
                xh0.b(ud5.a(u84.class), nr3);
                return xh0.d();
            }
            case 15: {
                final ty0 scope = ul0.i(mx1.l);
                // The scope goes through ul0.y with null before it is returned.
                ul0.y(scope, null);
                return scope;
            }
            case 16: {
                return n80.a;
            }
            case 17: {
                return f27.a;
            }
            case 18: {
                return new f90(new ne4(new me4()));
            }
            case 19: {
                // Returns another provider rather than a value; calling its b() gives
                // Boolean.FALSE through case 20.
                return new FactoryProvider(20);
            }
            case 20: {
                // Cases 20 to 22 yield FALSE, null and TRUE respectively.
                final eb6 state = uh4.a;
                return Boolean.FALSE;
            }
            case 21: {
                final eb6 state = uh4.a;
                return null;
            }
            case 22: {
                final eb6 state = uh4.a;
                return Boolean.TRUE;
            }
            case 23: {
                return new hi4();
            }
            case 24: {
                return nj4.Companion.serializer();
            }
            case 25: {
                return new bf(new PathMeasure());
            }
            case 26: {
                return new tl(cx3.a, 0);
            }
            case 27: {
                return n95.z(null);
            }
            case 28: {
                return new nd4("com.example.capyplayer.tv.navigation.PhoneAssistant", PhoneAssistant.INSTANCE, new Annotation[0]);
            }
            default: {
                return new tl(co4.a, 0);
            }
        }
    }
}
