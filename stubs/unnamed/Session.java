// Stands in for the QuickJS binding's evaluation session that an async host call (AsyncJobSession) belongs to: one per evaluate run, known by its number.
package unnamed;

public final class Session {
    public final long id;

    public Session(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Session && ((Session) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
