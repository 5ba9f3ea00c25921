// Stands in for Compose's StateObject under the name Flagged: a snapshot state object (FlaggedBase keeps the flags of who read it).
package unnamed;

public interface Flagged extends androidx.compose.runtime.snapshots.StateObject {
}
