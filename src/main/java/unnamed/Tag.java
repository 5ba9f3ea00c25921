package unnamed;

/**
 * A layout tag: a child is picked out by the tag it carries, compared by identity.
 */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Tag(" + name + ")";
    }
}
