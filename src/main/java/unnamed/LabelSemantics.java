package unnamed;

/** Semantics that describe a row by one label (the rating row: "Rating 8.1"). */
public final class LabelSemantics implements Callback {
    public final String label;
    public final int variant;

    public LabelSemantics(String label, int variant) {
        this.label = label;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertySink) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, java.util.Collections.singletonList(label));
        return kotlin.Unit.INSTANCE;
    }
}
