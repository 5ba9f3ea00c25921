// Stands in for Compose's SynchronizedObject: a plain object used as a monitor lock.
package unnamed;

public final class SyncLock {
}
