package unnamed;

/** What an action is dispatched for (StateActionRunner kind 0; the source target ContentDetailPanel passes on). */
public interface ActionTarget {
}
