package unnamed;

/**
 * A change list (Compose's ChangeList): the changes a ListUpdateBatcher writes, kept in order in
 * operations until they are applied or dropped.
 */
public final class ListWriter {
    public final OperationStack operations = new OperationStack();

    public boolean isEmpty() {
        return operations.isEmpty();
    }

    public void clear() {
        operations.clear();
    }
}
