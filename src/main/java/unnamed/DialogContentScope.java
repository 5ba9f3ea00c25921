package unnamed;

/**
 * The scope a dialog hands the wrapper around its content (DialogsContent): the dialog's own
 * content, which the wrapper shows inside it (as a focus group of the dialog's focus state).
 */
public interface DialogContentScope extends SuspendFunction2 {
    /** Shows the dialog's content here. */
    void content(androidx.compose.runtime.Composer composer, int changed);

    /** The content as the composable block (composer, changed) that a wrapper calls (ComposableLambda2 case 14). */
    @Override
    default Object invoke(Object composer, Object changed) {
        content((androidx.compose.runtime.Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
