/*
 * Continuation frame for BadgeImportService.listImports: resume stores the delivered value in
 * result, sets the top bit of label and calls listImports again with this same frame.
 */
package unnamed;

public final class ChainedContinuation3 extends ChainedContinuation2 {
    public BadgeState flow;
    public Object result;
    public int label;
    public final BadgeImportService machine;

    public ChainedContinuation3(BadgeImportService badgeViewModel, ChainedContinuation2 continuation) {
        super(continuation);
        this.machine = badgeViewModel;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // OR adds the flag bit and leaves the lower bits of label, which count the step,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.machine.listImports(this);
    }
}
