// Stands in for Room's ForeignKeyWithSequence: one row of PRAGMA foreign_key_list (the key's id, its column sequence, from and to columns).
package unnamed;

public final class ForeignKeyInfo implements Comparable {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyInfo(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(Object other) {
        ForeignKeyInfo key = (ForeignKeyInfo) other;
        int byId = Integer.compare(this.id, key.id);
        return byId != 0 ? byId : Integer.compare(this.sequence, key.sequence);
    }
}
