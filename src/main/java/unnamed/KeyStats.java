package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The perf log's totals for one scenario ("screen · orientation") over its finished actions:
 * frames and over-budget frames, thread times, the phase times of over-budget frames (in
 * PHASE_NAMES order), draw and key queue times, images, long tasks, GC, and the stack samples'
 * hot frames and top stacks.
 */
public final class KeyStats {
    public int actions;
    public int frames;
    public int overFrames;
    public int longFrames;
    public long mainThreadNanos;
    public long renderThreadNanos;
    public final long[] phaseNanos = new long[8];
    public long gpuNanos;
    public int gpuFrames;
    public final ArrayList drawnTimes = new ArrayList();
    public final ArrayList keyQueueTimes = new ArrayList();
    public int images;
    public int decodedImages;
    public long decodeNanos;
    public int networkImages;
    public int longTasks;
    public long longTaskNanos;
    public long gcCount;
    public long gcTimeMs;
    public long blockingGcCount;
    public long blockingGcTimeMs;
    public int samples;
    public final HashMap hotFrames = new HashMap();
    public final HashMap topStacks = new HashMap();
}
