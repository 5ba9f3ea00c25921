package unnamed;

/** The semantics of a panel's title or section heading: it is a heading (for accessibility services). */
public final class HeadingFlag implements Callback {
    public final int variant;

    public HeadingFlag(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertySink) receiver).set(SemanticsProperties.HEADING, kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
