package unnamed;

/**
 * The scope a dialog hands the wrapper around its content (DialogsContent): the dialog's own
 * content, which the wrapper shows inside it (as a focus group of the dialog's focus state).
 */
public interface DialogContentScope {
    /** Shows the dialog's content here. */
    void content(androidx.compose.runtime.Composer composer, int changed);
}
