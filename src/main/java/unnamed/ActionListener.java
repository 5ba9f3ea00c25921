package unnamed;

/** What hears of a dispatched action (StateActionRunner kind 0). */
public interface ActionListener {
}
