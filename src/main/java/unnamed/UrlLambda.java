package unnamed;

import kotlin.Unit;

/**
 * The icon-pack URL field's change handler (DialogContent kind 0): the typed text becomes the URL, and the error shown
 * under the field is cleared until the URL is checked again. The controller is the icon library's, kept for its kind.
 */
public final class UrlLambda implements Callback {
    public final HeaderController controller;
    public final MutableValueHolder url;
    public final FlowSource error;
    public final int kind;

    public UrlLambda(HeaderController controller, MutableValueHolder url, FlowSource error, int kind) {
        this.controller = controller;
        this.url = url;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        url.setValue((String) text);
        ((MutableValueHolder) error).setValue(null);
        return Unit.INSTANCE;
    }
}
