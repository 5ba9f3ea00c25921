// Stands in for Compose's Snapshot.readObserver under its obfuscated name e (the served runtime's snapshots; see SnapshotUtils).
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

@Suppress("UNCHECKED_CAST")
fun Snapshot.e(): ((Any?) -> Unit)? = SnapshotUtils.readObserver(this) as ((Any?) -> Unit)?
