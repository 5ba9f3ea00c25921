package unnamed;

/**
 * A table of composition groups that content is composed into before it moves in (Compose's
 * SlotTable, the composer's insert table G). The core composer keeps its groups in its own tree,
 * so a table here only marks which table a nested composition writes to.
 */
public final class SlotTable {
    /** Groups composed into this table. */
    public int groupsSize;

    public boolean isEmpty() {
        return groupsSize == 0;
    }

    /** The groups and slots themselves, as a reader reads them (Compose's groups/slots arrays). */
    public final SlotTableData data = new SlotTableData();

    /** A reader over this table's groups (Compose's openReader); closed after use. */
    public SlotReader openReader() {
        return new SlotReader(data);
    }
}
