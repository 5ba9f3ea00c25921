package unnamed;

/** An item of an ItemGroup. */
public final class GroupItem {
    public final boolean required;
    public final Object value;

    public GroupItem(boolean required, Object value) {
        this.required = required;
        this.value = value;
    }
}
