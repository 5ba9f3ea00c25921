package unnamed;

import java.util.List;

/**
 * UiUtils.SourcePicker's dialog content (kind 13): its title (none when null), a row per media server (the selected
 * one marked; choosing one tells onSelect), a row per component source (onComponentAction), then "manage sources".
 */
public final class SourcePickerContent implements SuspendFunction2 {
    public final String title;
    public final List servers;
    public final List components;
    public final String selectedId;
    public final Supplier2 onManage;
    public final Callback onSelect;
    public final Callback onComponentAction;
    public final Callback onServerAction;
    public final int kind;

    public SourcePickerContent(String title, List servers, List components, String selectedId, Supplier2 onManage, Callback onSelect,
            Callback onComponentAction, Callback onServerAction, int kind) {
        this.title = title;
        this.servers = servers;
        this.components = components;
        this.selectedId = selectedId;
        this.onManage = onManage;
        this.onSelect = onSelect;
        this.onComponentAction = onComponentAction;
        this.onServerAction = onServerAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (title != null) {
            SheetHost.text(title, c);
        }
        for (Object element : servers) {
            MediaServerResource server = (MediaServerResource) element;
            c.startMovableGroup(-1084370119, new CacheKeyId(server.id));
            UiUtils.SearchField(server.name, "source:" + server.id, server.id.equals(selectedId), () -> onSelect.invoke(server), null, null, c, 0, 16);
            c.end(false);
        }
        if (components != null) {
            for (Object element : components) {
                SourceSectionInfo component = (SourceSectionInfo) element;
                c.startMovableGroup(-1084364402, component.source);
                SheetHost.action(component.title, () -> onComponentAction.invoke(component), c);
                c.end(false);
            }
        }
        SheetHost.action(LocalizedStrings.localized("\u7ba1\u7406\u6570\u636e\u6e90", "Manage sources", c), onManage, c);
        return kotlin.Unit.INSTANCE;
    }
}
