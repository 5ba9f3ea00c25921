/*
 * Holds shared semaphore settings: a spin-cycle limit and a segment size read from system
 * properties with defaults 100 and 16, plus four marker tags. create returns an ImageJob with the
 * given permit count.
 */
package unnamed;

public abstract class SemaphoreState {
    public static final int MAX_SPIN_CYCLES = TextAppender.getSystemPropertyInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final OwnerTag PERMIT = new OwnerTag("PERMIT", 4);
    public static final OwnerTag TAKEN = new OwnerTag("TAKEN", 4);
    public static final OwnerTag BROKEN = new OwnerTag("BROKEN", 4);
    public static final OwnerTag CANCELLED = new OwnerTag("CANCELLED", 4);
    public static final int SEGMENT_SIZE = TextAppender.getSystemPropertyInt("kotlinx.coroutines.semaphore.segmentSize", 16, 12);

    public static ImageJob create(int permits) {
        return new ImageJob(permits);
    }
}
