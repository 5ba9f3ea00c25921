// Stands in for Material 3's ColorScheme (the TV one: with border, borderVariant and scrim) under the name ThemeColors (yl0 is its other name): one snapshot state per colour role (fields a to C, in the order of the constructor), read by the role's name or the short getters.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class ThemeColors implements ColorScheme, ThemeColorSet, ColorSource {
    /** primary */
    public final MutableState a;
    /** onPrimary */
    public final MutableState b;
    /** primaryContainer */
    public final MutableState c;
    /** onPrimaryContainer */
    public final MutableState d;
    /** inversePrimary */
    public final MutableState e;
    /** secondary */
    public final MutableState f;
    /** onSecondary */
    public final MutableState g;
    /** secondaryContainer */
    public final MutableState h;
    /** onSecondaryContainer */
    public final MutableState i;
    /** tertiary */
    public final MutableState j;
    /** onTertiary */
    public final MutableState k;
    /** tertiaryContainer */
    public final MutableState l;
    /** onTertiaryContainer */
    public final MutableState m;
    /** background */
    public final MutableState n;
    /** onBackground */
    public final MutableState o;
    /** surface */
    public final MutableState p;
    /** onSurface */
    public final MutableState q;
    /** surfaceVariant */
    public final MutableState r;
    /** onSurfaceVariant */
    public final MutableState s;
    /** surfaceTint */
    public final MutableState t;
    /** inverseSurface */
    public final MutableState u;
    /** inverseOnSurface */
    public final MutableState v;
    /** error */
    public final MutableState w;
    /** onError */
    public final MutableState x;
    /** errorContainer */
    public final MutableState y;
    /** onErrorContainer */
    public final MutableState z;
    /** border */
    public final MutableState A;
    /** borderVariant */
    public final MutableState B;
    /** scrim */
    public final MutableState C;

    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long border, long borderVariant, long scrim) {
        this.a = state(primary);
        this.b = state(onPrimary);
        this.c = state(primaryContainer);
        this.d = state(onPrimaryContainer);
        this.e = state(inversePrimary);
        this.f = state(secondary);
        this.g = state(onSecondary);
        this.h = state(secondaryContainer);
        this.i = state(onSecondaryContainer);
        this.j = state(tertiary);
        this.k = state(onTertiary);
        this.l = state(tertiaryContainer);
        this.m = state(onTertiaryContainer);
        this.n = state(background);
        this.o = state(onBackground);
        this.p = state(surface);
        this.q = state(onSurface);
        this.r = state(surfaceVariant);
        this.s = state(onSurfaceVariant);
        this.t = state(surfaceTint);
        this.u = state(inverseSurface);
        this.v = state(inverseOnSurface);
        this.w = state(error);
        this.x = state(onError);
        this.y = state(errorContainer);
        this.z = state(onErrorContainer);
        this.A = state(border);
        this.B = state(borderVariant);
        this.C = state(scrim);
    }

    private static MutableState state(long color) {
        return SnapshotStateKt.mutableStateOf(new ColorUtils(color), SnapshotStateKt.structuralEqualityPolicy());
    }

    private static long read(MutableState state) {
        return ((ol0) state.getValue()).a;
    }

    /** The player overlay's bright foreground (its text and icons while the controls show). */
    public long highlight() {
        return getOnSurface();
    }

    /** The player overlay's dimmed foreground (secondary text, idle icons). */
    public long dim() {
        return getOnSurfaceVariant();
    }

    /** The colour the player overlay's gradients fade from (the background). */
    public long base() {
        return getBackground();
    }

    public long getPrimary() {
        return read(a);
    }

    public long getOnPrimary() {
        return read(b);
    }

    public long getPrimaryContainer() {
        return read(c);
    }

    public long getOnPrimaryContainer() {
        return read(d);
    }

    public long getInversePrimary() {
        return read(e);
    }

    public long getSecondary() {
        return read(f);
    }

    public long getOnSecondary() {
        return read(g);
    }

    public long getSecondaryContainer() {
        return read(h);
    }

    public long getOnSecondaryContainer() {
        return read(i);
    }

    public long getTertiary() {
        return read(j);
    }

    public long getOnTertiary() {
        return read(k);
    }

    public long getTertiaryContainer() {
        return read(l);
    }

    public long getOnTertiaryContainer() {
        return read(m);
    }

    public long getBackground() {
        return read(n);
    }

    public long getOnBackground() {
        return read(o);
    }

    public long getSurface() {
        return read(p);
    }

    public long getOnSurface() {
        return read(q);
    }

    public long getSurfaceVariant() {
        return read(r);
    }

    public long getOnSurfaceVariant() {
        return read(s);
    }

    public long getSurfaceTint() {
        return read(t);
    }

    public long getInverseSurface() {
        return read(u);
    }

    public long getInverseOnSurface() {
        return read(v);
    }

    public long getError() {
        return read(w);
    }

    public long getOnError() {
        return read(x);
    }

    public long getErrorContainer() {
        return read(y);
    }

    public long getOnErrorContainer() {
        return read(z);
    }

    public long getBorder() {
        return read(A);
    }

    public long getBorderVariant() {
        return read(B);
    }

    public long getScrim() {
        return read(C);
    }

    /** background. */
    public long a() {
        return read(n);
    }

    /** border. */
    public long b() {
        return read(A);
    }

    /** error. */
    public long c() {
        return read(w);
    }

    /** inverseOnSurface. */
    public long d() {
        return read(v);
    }

    /** inverseSurface. */
    public long e() {
        return read(u);
    }

    /** onBackground. */
    public long f() {
        return read(o);
    }

    /** onPrimaryContainer. */
    public long g() {
        return read(d);
    }

    /** onSecondaryContainer. */
    public long h() {
        return read(i);
    }

    /** onSurface. */
    public long i() {
        return read(q);
    }

    /** onSurfaceVariant. */
    @Override
    public long j() {
        return read(s);
    }

    /** primary. */
    public long k() {
        return read(a);
    }

    /** scrim. */
    public long l() {
        return read(C);
    }

    /** secondary. */
    public long m() {
        return read(f);
    }

    /** secondaryContainer. */
    public long n() {
        return read(h);
    }

    /** surface. */
    public long o() {
        return read(p);
    }

    /** surfaceVariant. */
    public long p() {
        return read(r);
    }

    // ---- the roles under the readable names the app reads them by ----

    @Override
    public long textColor() {
        return getOnSurface();
    }

    @Override
    public long primaryText() {
        return getOnSurface();
    }

    @Override
    public long secondaryText() {
        return getOnSurfaceVariant();
    }

    @Override
    public long mutedColor() {
        return getOnSurfaceVariant();
    }

    @Override
    public long hintColor() {
        return getOnSurfaceVariant();
    }

    @Override
    public long primaryColor() {
        return getPrimary();
    }

    @Override
    public long errorColor() {
        return getError();
    }

    @Override
    public long errorText() {
        return getError();
    }

    @Override
    public long primary() {
        return getPrimary();
    }

    @Override
    public long secondary() {
        return getSecondary();
    }

    @Override
    public long surface() {
        return getSurface();
    }

    @Override
    public long onSurface() {
        return getOnSurface();
    }

    public long onSurfaceVariant() {
        return getOnSurfaceVariant();
    }

    public long scrim() {
        return getScrim();
    }

    @Override
    public long outline() {
        return getBorder();
    }

    /** onSurface, as the app's field labels read it. */
    public long getTextColor() {
        return getOnSurface();
    }

    /** error. */
    public long error() {
        return getError();
    }

    public long background() {
        return getBackground();
    }

    public long backgroundColor() {
        return getBackground();
    }

    /** The border of an idle control. */
    public long outlineColor() {
        return getBorder();
    }

    /** Content drawn on the primary colour. */
    public long contentColor() {
        return getOnPrimary();
    }

    /** A progress indicator's colour. */
    public long indicatorColor() {
        return getPrimary();
    }

    /** A good outcome (a check that passed): the tertiary role, apart from primary and error. */
    public long successColor() {
        return getTertiary();
    }

    /** A caution note: the tertiary container's content role. */
    public long warningColor() {
        return getOnTertiaryContainer();
    }

    /** The highlight of a selected item. */
    public long highlightColor() {
        return getPrimary();
    }

    /** The highlight of a selected item in a second-level list. */
    public long secondaryHighlightColor() {
        return getSecondary();
    }

    /** A header gradient runs from the primary container to the background. */
    public long gradientStart() {
        return getPrimaryContainer();
    }

    public long gradientEnd() {
        return getBackground();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ColorScheme(");
        String[] roles = {"primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary", "onSecondary", "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary", "tertiaryContainer", "onTertiaryContainer", "background", "onBackground", "surface", "onSurface", "surfaceVariant", "onSurfaceVariant", "surfaceTint", "inverseSurface", "inverseOnSurface", "error", "onError", "errorContainer", "onErrorContainer", "border", "borderVariant", "scrim"};
        MutableState[] states = {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C};
        for (int i = 0; i < roles.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(roles[i]).append('=').append(ol0.i(read(states[i])));
        }
        return sb.append(')').toString();
    }
}
