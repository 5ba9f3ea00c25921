/*
 * A FlowEvent implementation that adds no state or members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements FlowEvent {
}
