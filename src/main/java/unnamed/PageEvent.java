package unnamed;

/**
 * An event a page hands to its handler (DispatchTask2 kind 21 passes one on). Partial: nothing in
 * the first commit reads its members yet.
 */
public interface PageEvent {
}
