// Stands in for the queue of pending messages that PlaybackPosition holds; nothing reads it yet.
package unnamed;

public final class PlaybackQueue {
}
