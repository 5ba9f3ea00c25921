package unnamed;

/**
 * What StateActionRunner kind 0 hands a row's action to: the action runs for target under key, and
 * listener hears of it. (ActionDispatcher.kt's ActionDispatcher, a HomeViewModel flow collector, is
 * another class under the same name.)
 */
public interface ActionRouter {
    void dispatch(rh2 action, ActionTarget target, String key, ActionListener listener);
}
