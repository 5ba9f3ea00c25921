package unnamed;

/** What a selection hands its listener (DispatchTask3 kind 2 passes it on to the callback it holds). */
public interface SelectionEvent {
}
