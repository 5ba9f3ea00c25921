/*
 * Continuation that re-enters BadgeImportService.loadPack: resume stores the incoming result, sets
 * the sign bit of label and passes itself back in, with savedConfig and pack kept as fields
 * between calls.
 */
package unnamed;

public final class CoroutineContinuation2 extends ChainedContinuation2 {
    public final BadgeImportService owner;
    public Object result;
    public int label;

    public ConfigRepository savedConfig;
    public BadgePack pack;

    public CoroutineContinuation2(BadgeImportService badgeImportService, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = badgeImportService;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BadgeImportService.loadPack(owner, null, this);
    }
}
