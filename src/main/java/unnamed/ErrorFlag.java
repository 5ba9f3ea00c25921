package unnamed;

/** An image's error callback: a failed load sets the flag that shows the failure message. */
public final class ErrorFlag implements Callback {
    public final MutableCell failed;
    public final int variant;

    public ErrorFlag(MutableCell failed, int variant) {
        this.failed = failed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object error) {
        failed.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
