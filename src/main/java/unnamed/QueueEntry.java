package unnamed;

/** An entry of a queue (AppSuspendTask mode 9). */
public interface QueueEntry {
}
