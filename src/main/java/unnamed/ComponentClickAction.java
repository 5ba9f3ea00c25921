package unnamed;

/** A component card's click (ItemRenderer's component rows): counts the component's access and hands it to onClick (its actions). */
public final class ComponentClickAction implements Supplier2 {
    public final LibraryManager library;
    public final Callback onClick;
    public final Component component;

    public ComponentClickAction(LibraryManager library, Callback onClick, Component component) {
        this.library = library;
        this.onClick = onClick;
        this.component = component;
    }

    @Override
    public Object invoke() {
        this.library.recordAccess(this.component.id);
        this.onClick.invoke(this.component);
        return kotlin.Unit.INSTANCE;
    }
}
