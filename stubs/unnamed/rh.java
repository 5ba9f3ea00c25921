// Stands in for Compose's AndroidWindowInsets under the obfuscated name rh: the insets of one WindowInsets type (a bit of
// WindowInsetsCompat.Type) with a name; the window's insets reach it when the host's view dispatches them.
package unnamed;

public final class rh {
    public final String name;
    public final int type;
    public b23 insets = new b23(0, 0, 0, 0);
    public boolean isVisible = true;

    public rh(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name + "(left=" + insets.a + ", top=" + insets.b + ", right=" + insets.c + ", bottom=" + insets.d + ")";
    }
}
