package unnamed;

public final class ResumableCoroutine2 extends oz0 {
    public int label;
    public Object result;
    public final ResumableCallback owner;

    public ResumableCoroutine2(ResumableCallback resumableCallback, nz0 completion) {
        super(completion);
        this.owner = resumableCallback;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
