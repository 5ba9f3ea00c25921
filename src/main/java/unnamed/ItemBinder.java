package unnamed;

/**
 * A dialog window's parameters (Compose's DialogWrapper.updateParameters, which ActionTask2 kind 1
 * calls after each composition): the dismiss request, the dialog's options and the layout
 * direction the window takes.
 */
public final class ItemBinder {
    public Supplier2 onDismissRequest;
    public ItemDisplayOptions properties;
    public LayoutDirection layoutDirection;

    public final void bindItem(Supplier2 onDismissRequest, ItemDisplayOptions properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    /** A back press or an outside touch: asks to dismiss. */
    public final void requestDismiss() {
        if (this.onDismissRequest != null) {
            this.onDismissRequest.invoke();
        }
    }
}
