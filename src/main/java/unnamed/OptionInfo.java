package unnamed;

/** One option a component's parameter offers (ParamInfo): its id and label. */
public final class OptionInfo {
    public final String id;
    public final String label;

    public OptionInfo(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
