package unnamed;

/** A media grid entry's open callback (ErrorScreenLambda kind 0): hands the entry to the screen's opener. */
public final class OpenAction implements ValueCallback {
    public final ItemOpener opener;
    public final int kind;

    public OpenAction(ItemOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        opener.open((TrackSource) entry);
        return kotlin.Unit.INSTANCE;
    }
}
