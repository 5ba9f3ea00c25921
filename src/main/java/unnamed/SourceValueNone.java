package unnamed;

/** The component entry editor's data source picker is open (SourceValue). */
public final class SourceValueNone extends SourceValue {
    public static final SourceValueNone INSTANCE = new SourceValueNone();

    private SourceValueNone() {
    }

    @Override
    public String toString() {
        return "SourceValueNone";
    }
}
