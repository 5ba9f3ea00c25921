package unnamed;

/**
 * Base of the dialog states (BaseDialogState); it holds no state of its own yet.
 */
public abstract class StateBase {
}
