package unnamed;

/** An input connection a text input session hands the input method; closed when its session ends (ActionHandler kind 16, ActionCallback). */
public interface Connection {
    void closeConnection();
}
