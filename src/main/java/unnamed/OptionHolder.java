package unnamed;

/** A list row's option: the value its callback receives when the row is chosen (ActionRunner4 kind 12). */
public final class OptionHolder {
    public final Object value;

    public OptionHolder(Object value) {
        this.value = value;
    }
}
