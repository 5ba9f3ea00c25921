package unnamed;

/**
 * A resource the resources sheet (ComposeHelpers2.ResourcesScreen) lists: its id, name and
 * description, and whether it is hidden (shown only while hidden resources are unlocked).
 */
public final class Resource {
    public final String id;
    public final String name;
    public final String description;
    public final boolean hidden;

    public Resource(String id, String name, String description, boolean hidden) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.hidden = hidden;
    }
}
