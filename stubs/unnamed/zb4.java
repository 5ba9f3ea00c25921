// Stands in for androidx.navigation's NavOptions.Builder under the obfuscated name zb4: a popUpTo id (-1 none), b popUpTo route class, c inclusive, d saveState, e and f the enter and exit animations (-1 none).
package unnamed;

public final class zb4 {
    public int a = -1;
    public xi0 b;
    public boolean c;
    public boolean d;
    public int e = -1;
    public int f = -1;
}
