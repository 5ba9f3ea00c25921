package unnamed;

/** What a toggle hands its listener (DispatchTask3 kind 25 passes it on to the callback it holds). */
public interface ToggleEvent {
}
