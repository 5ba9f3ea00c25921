// Stands in for the state type of Compose's Transition.Segment: a state a transition goes from or to (the enter/exit phases are ones).
package unnamed;

public interface MatchKey {
}
