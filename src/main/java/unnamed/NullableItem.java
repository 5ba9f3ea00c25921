package unnamed;

/**
 * The item SwitchFunction3 kind 7 tests for null (its "is absent" predicate).
 */
public interface NullableItem {
}
