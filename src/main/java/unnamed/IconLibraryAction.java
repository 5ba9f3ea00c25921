package unnamed;

/**
 * The icon library screen's row actions (ComposeBlock2 kind 3): kind 1 adds the library whose JSON address is typed
 * (it becomes the pending install the install dialog reviews); kind 2 opens an installed pack to choose an icon from it.
 */
public final class IconLibraryAction implements Supplier2 {
    public final HeaderController controller;
    public final Object first;
    public final MutableValueHolder second;
    public final int kind;

    public IconLibraryAction(HeaderController controller, Object first, MutableValueHolder second, int kind) {
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                // first holds the typed address; a blank one opens nothing.
                Object typed = ((MutableValueHolder) first).getValue();
                String url = typed == null ? "" : typed.toString().trim();
                if (!url.isEmpty()) {
                    second.setValue(url);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The pack is opened; its icons are the ones to choose from.
                second.setValue(first);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
