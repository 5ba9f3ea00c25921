// Stands in for androidx.navigation's NavOptionsBuilder (navOptions { }) under the obfuscated name bc4: a the NavOptions.Builder, b launchSingleTop, c restoreState, d popUpTo id, e inclusive, f saveState, g popUpTo route class.
package unnamed;

public final class bc4 {
    public final zb4 a = new zb4();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;
    public boolean f;
    public xi0 g;
}
