/*
 * Hides the keyboard through the controller when one is given, then passes the stored text to
 * onDone and returns whatever onDone returns.
 */
package unnamed;

/** A text input's Done: the keyboard closes and onDone gets the text. */
public final class DoneAction implements Action {
    public final TextController controller;
    public final Callback onDone;
    public final String text;
    public final int variant;

    public DoneAction(TextController controller, Callback onDone, String text, int variant) {
        this.controller = controller;
        this.onDone = onDone;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // With a null controller, hiding is skipped and onDone still runs.
        if (controller != null) {
            controller.hide();
        }
        return onDone.invoke(text);
    }
}
