/*
 * An immutable pair of enabled and selected flags, with shared constants NONE, where both are
 * false, and ALL, where both are true.
 */
package unnamed;

public final class StatusFlags {
    public final boolean enabled;
    public final boolean selected;
    public static final StatusFlags NONE;
    public static final StatusFlags ALL;

    public StatusFlags(boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
    }

    static {
        NONE = new StatusFlags(false, false);
        ALL = new StatusFlags(true, true);
    }
}
