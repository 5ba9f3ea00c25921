package unnamed;

/**
 * The focus state a dialog keeps across compositions (DialogsContent, UpdateDialogs): the dialog's
 * focus registry, which its content is shown as a focus group of (FocusRegistry is the one class).
 */
public interface FocusManagerState extends DialogController {
}
