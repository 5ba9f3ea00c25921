// Stands in for the ruler state of a Compose layout node (partial): the ruler slots it keeps, one per ruler, made on first use.
package unnamed;

public class SyncState {
    public w84 slots;
}
