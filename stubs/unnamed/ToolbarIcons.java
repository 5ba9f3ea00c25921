// Stands in for Compose's text context menu keys: one key for each of cut (s), copy (t), paste (u), select all (v) and autofill (w).
package unnamed;

public final class ToolbarIcons {
    private ToolbarIcons() {
    }

    public static final Object s = new Key("Cut");
    public static final Object t = new Key("Copy");
    public static final Object u = new Key("Paste");
    public static final Object v = new Key("SelectAll");
    public static final Object w = new Key("Autofill");

    static final class Key {
        final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name + "Key";
        }
    }
}
