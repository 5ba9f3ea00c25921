package unnamed;

/** A home section the editor's draft edits: its position among the sections, or null for a new one. */
public final class ExistingSource extends DraftSource {
    public final Integer id;

    public ExistingSource(Integer id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExistingSource && java.util.Objects.equals(id, ((ExistingSource) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
