package unnamed;

/** A choice in a player option panel: the session setting key and the value chosen (PlaybackController.applyOption). */
public final class PlayerOption {
    public final String key;
    public final Object value;

    public PlayerOption(String key, Object value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
