package unnamed;

/**
 * The focus registry (FocusRegistry) of a dialog, under the name dialogs take it by: the dialog's
 * items are tagged in it, and it focuses the dialog's initial item when the dialog is shown.
 */
public interface DialogController {
    /** Lets go of the dialog's focus before the dialog hands on its choice (ActionLambda kinds 19, 20). */
    void a();
}
