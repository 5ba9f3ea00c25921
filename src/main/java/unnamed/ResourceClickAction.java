package unnamed;

/** A resource card's click (RouteListItem): counts the resource's access and opens its menu (the state the list's menu reads). */
public final class ResourceClickAction implements Supplier2 {
    public final LibraryManager library;
    public final MediaServerResource resource;
    public final MutableValueHolder menuFor;
    public final int kind;

    public ResourceClickAction(LibraryManager library, MediaServerResource resource, MutableValueHolder menuFor, int kind) {
        this.library = library;
        this.resource = resource;
        this.menuFor = menuFor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.library.recordAccess(this.resource.id);
        this.menuFor.setValue(this.resource);
        return kotlin.Unit.INSTANCE;
    }
}
