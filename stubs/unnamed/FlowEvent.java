// Stands in for Compose's Interaction under the name FlowEvent: what an interaction source (EventEmitter) emits, such as a press or a focus.
package unnamed;

public interface FlowEvent {
}
