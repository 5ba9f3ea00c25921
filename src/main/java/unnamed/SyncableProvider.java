/*
 * Combines the Closeable2 and Syncable contracts into one type and adds no members.
 */
package unnamed;

public interface SyncableProvider extends Closeable2, Syncable {
}
