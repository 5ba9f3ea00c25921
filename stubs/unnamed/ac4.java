// Stands in for androidx.navigation's NavOptions under the obfuscated name ac4: single top, restore state, the popUpTo destination (id, or h its route class), inclusive, save state, enter and exit animations.
package unnamed;

public final class ac4 {
    public final boolean a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;
    public xi0 h;

    public ac4(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim) {
        this.a = singleTop;
        this.b = restoreState;
        this.c = popUpToId;
        this.d = popUpToInclusive;
        this.e = popUpToSaveState;
        this.f = enterAnim;
        this.g = exitAnim;
    }
}
