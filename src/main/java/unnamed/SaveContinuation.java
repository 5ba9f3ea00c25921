/*
 * Continuation for BadgeImportService.b: invokeSuspend stores the resumed result in value, sets
 * the top bit of state, and calls b again with the service, null for the other arguments, and this
 * object.
 */
package unnamed;

public final class SaveContinuation extends ChainedContinuation2 {
    public Object value;
    public VersionSource owner;
    public int state;
    public final BadgeImportService service;

    public SaveContinuation(BadgeImportService service, ChainedContinuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return BadgeImportService.b(this.service, null, null, this);
    }
}
