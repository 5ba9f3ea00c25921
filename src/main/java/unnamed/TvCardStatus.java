/*
 * Value type for a card status that has a label and a fixed check icon.
 */
package unnamed;

public final class TvCardStatus {

    public final String label;

    public TvCardStatus(String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TvCardStatus)) return false;
        return label.equals(((TvCardStatus) other).label);
    }

    @Override
    public final int hashCode() {
        // The icon is constant, so equality and hashing depend only on the label. A null label
        // makes equals and hashCode throw NullPointerException.
        return (MaterialIcon.CHECK.hashCode() * 31) + label.hashCode();
    }

    @Override
    public final String toString() {
        return "TvCardStatus(icon=" + MaterialIcon.CHECK + ", label=" + label + ")";
    }
}
