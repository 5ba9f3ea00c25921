/*
 * An immutable value whose identity is only its id string: equality, hash and text form all come
 * from id.
 */
package unnamed;

public final class BackupReceiptEntity {
    public final String id;

    public BackupReceiptEntity(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // A null id makes this line and hashCode throw NullPointerException, so construct it only
        // with a non-null id.
        return (o instanceof BackupReceiptEntity)
            && this.id.equals(((BackupReceiptEntity) o).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "BackupReceiptEntity(id=" + this.id + ")";
    }
}
