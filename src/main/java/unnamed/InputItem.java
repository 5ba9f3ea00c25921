package unnamed;

/**
 * An item offered to a UiUtils filter (accepts), which takes every item unless a subclass says
 * otherwise.
 */
public interface InputItem {
}
