// Stands in for Compose's ValueInsets under the obfuscated name l77: fixed insets (b23) with a name.
package unnamed;

public final class l77 {
    public b23 insets;
    public final String name;

    public l77(b23 insets, String name) {
        this.insets = insets;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(left=" + insets.a + ", top=" + insets.b + ", right=" + insets.c + ", bottom=" + insets.d + ")";
    }
}
