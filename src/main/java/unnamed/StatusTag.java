package unnamed;

/** A short status the player's video header shows after the details ("· label", with its icon). */
public final class StatusTag {
    public final String label;
    public final MaterialIcon icon;

    public StatusTag(String label, MaterialIcon icon) {
        label.getClass();
        icon.getClass();
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusTag && label.equals(((StatusTag) other).label) && icon == ((StatusTag) other).icon;
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + icon.hashCode();
    }
}
