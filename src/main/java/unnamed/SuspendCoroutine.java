/*
 * Resume state for the repository's changePassword: q stores the value it is resumed with, sets
 * the sign bit of label and calls changePassword again with this object.
 */
package unnamed;

public final class SuspendCoroutine extends oz0 {
    public EmbyMediaRepository savedRepository;
    public String input;
    public EmbyMediaRepository otherRepository;
    public Object result;
    public int label;
    public final EmbyMediaRepository repository;

    public SuspendCoroutine(EmbyMediaRepository embyMediaRepository, oz0 completion) {
        super(completion);
        this.repository = embyMediaRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EmbyMediaRepository.changePassword(this.repository, null, this);
    }
}
