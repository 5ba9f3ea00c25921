package unnamed;

/** An entry of a screen's activity list; ActionRunner kind 7 stores the chosen one in its holder. */
public interface ActivityItem {
}
