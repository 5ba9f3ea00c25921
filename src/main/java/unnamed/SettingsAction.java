package unnamed;

/** One action a settings screen dispatches to its model: a kind and its value (13: pick a badge pack). */
public final class SettingsAction {
    public final int kind;
    public final Object value;

    public SettingsAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
