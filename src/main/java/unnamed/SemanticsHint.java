package unnamed;

/** The semantics of an episode's headline (number and title): a heading. */
public final class SemanticsHint implements Callback {
    public final int variant;

    public SemanticsHint(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertySink) receiver).set(SemanticsProperties.HEADING, kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
