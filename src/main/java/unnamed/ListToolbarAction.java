/*
 * Compares field by field: id and label with equals, icon by reference, and onClick null-safely.
 */
package unnamed;

/**
 * Toolbar action for list screens: a stable id, a label, an icon and a click handler.
 */
public final class ListToolbarAction {
    public final String id;
    public final String label;
    public final RowIcon icon;
    public final ClickAction2 onClick;

    public ListToolbarAction(String id, String label, RowIcon icon, ClickAction2 onClick) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ListToolbarAction)) {
            return false;
        } else {
            ListToolbarAction other = (ListToolbarAction)o;
            if (!this.id.equals(other.id)) {
                return false;
            } else if (!this.label.equals(other.label)) {
                return false;
            } else if (this.icon != other.icon) {
                return false;
            } else {
                return StringUtils3.nullSafeEquals(this.onClick, other.onClick);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds in each field's hash with multiplier 31, in the same order that equals checks the
        // fields.
        int result = this.id.hashCode() * 31;
        result = Concat.mixString(this.label, result, 31);
        result = (this.icon.hashCode() + result) * 31;
        return this.onClick.hashCode() + result;
    }

    @Override
    public String toString() {
        // Renders as ListToolbarAction(id=..., label=..., icon=..., onClick=...).
        return StringBuilders.startBuilder("ListToolbarAction(id=", this.id, ", label=", this.label, ", icon=").append(this.icon)
                .append(", onClick=").append(this.onClick).append(")").toString();
    }
}
