package unnamed;

import java.util.List;

/**
 * UiUtils.SourcePicker's dialog content (kind 13; the same captures as ComposeLambda4 case 13, the first commit's
 * "source-picker" body): "Recommendations" (no source: onOther), a row per media server (onSelect) and a row per
 * component source (onComponentAction), the one in use marked (onManage is case 13's dismiss, which
 * each pick's own callback does here).
 */
public final class SourcePickerContent implements SuspendFunction2 {
    public final String selectedComponentId;
    public final List servers;
    public final List components;
    public final String selectedId;
    public final Supplier2 onManage;
    public final Callback onSelect;
    public final Callback onComponentAction;
    public final Callback onOther;
    public final int kind;

    public SourcePickerContent(String selectedComponentId, List servers, List components, String selectedId, Supplier2 onManage,
            Callback onSelect, Callback onComponentAction, Callback onOther, int kind) {
        this.selectedComponentId = selectedComponentId;
        this.servers = servers;
        this.components = components;
        this.selectedId = selectedId;
        this.onManage = onManage;
        this.onSelect = onSelect;
        this.onComponentAction = onComponentAction;
        this.onOther = onOther;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        boolean none = selectedId == null && selectedComponentId == null;
        String recommendations = LocalizedStrings.stringResource("\u63a8\u8350", "Recommendations", c);
        SheetHost.action(mark(recommendations, none), () -> onOther == null ? kotlin.Unit.INSTANCE : onOther.invoke("recommendations"), c);
        for (Object element : servers) {
            MediaServerResource server = (MediaServerResource) element;
            c.startMovableGroup(-1084370119, new CacheKeyId(server.id));
            SheetHost.action(mark(server.name, selectedComponentId == null && server.id.equals(selectedId)), () -> onSelect.invoke(server), c);
            c.end(false);
        }
        if (components != null) {
            for (Object element : components) {
                Component component = (Component) element;
                c.startMovableGroup(-1084364402, component.id);
                SheetHost.action(mark(component.name, component.id.equals(selectedComponentId)), () -> onComponentAction.invoke(component), c);
                c.end(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The one in use is marked with a check. */
    private static String mark(String label, boolean selected) {
        return selected ? "\u2713 " + label : label;
    }
}
