package unnamed;

/** One entry of a navigation history, known by its historyId. */
public final class HistoryEntry {
    public final String historyId;

    public HistoryEntry(String historyId) {
        this.historyId = historyId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HistoryEntry && MediaDetailsKt.nullSafeEquals(historyId, ((HistoryEntry) other).historyId);
    }

    @Override
    public int hashCode() {
        return historyId == null ? 0 : historyId.hashCode();
    }
}
