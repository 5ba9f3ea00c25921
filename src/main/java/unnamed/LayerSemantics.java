package unnamed;

/** The semantics block of a full-screen layer (ComposeBlock kind 15, kind 16): the nodes inside are read as one group, before what lies under it. */
public final class LayerSemantics implements ValueCallback {
    public final int kind;

    public LayerSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertySink) receiver).set(SemanticsProperties.IS_TRAVERSAL_GROUP, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
