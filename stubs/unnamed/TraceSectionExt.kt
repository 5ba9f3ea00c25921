// Stands in for Compose's Snapshot.readObserver as Kotlin callers read it: snapshot.readObserver() (see TraceSection).
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

@Suppress("UNCHECKED_CAST")
fun Snapshot.readObserver(): ((Any) -> Unit)? = TraceSection.readObserverOf(this) as ((Any) -> Unit)?
