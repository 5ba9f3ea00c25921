package unnamed;

import java.util.List;

/**
 * The source picker's list (ComposeLambda4 case 13): "Recommendations", then each server source
 * (MediaServerResource) and each component (Component), the one in use marked; choosing one hands
 * it to onPickOther (the recommendations key), onPickSource or onPickComponent, then dismisses.
 */
public final class SourcePickerLambda implements ComposableFunction3 {
    public final ClickAction2 onDismiss;
    public final List requests;
    public final List components;
    public final int focusIndex;
    public final String sourceId;
    public final String componentId;
    public final ValueCallback onPickSource;
    public final ValueCallback onPickComponent;
    public final ValueCallback onPickOther;

    public SourcePickerLambda(ClickAction2 onDismiss, List requests, List components, int focusIndex, String sourceId,
            String componentId, ValueCallback onPickSource, ValueCallback onPickComponent, ValueCallback onPickOther) {
        this.onDismiss = onDismiss;
        this.requests = requests;
        this.components = components;
        this.focusIndex = focusIndex;
        this.sourceId = sourceId;
        this.componentId = componentId;
        this.onPickSource = onPickSource;
        this.onPickComponent = onPickComponent;
        this.onPickOther = onPickOther;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean none = sourceId == null && componentId == null;
        pick(LocalizedStrings.stringResource("\u63a8\u8350", "Recommendations", composer), none, onPickOther, "recommendations", composer);
        for (Object item : requests) {
            MediaServerResource request = (MediaServerResource) item;
            pick(request.name, componentId == null && request.id.equals(sourceId), onPickSource, request, composer);
        }
        for (Object item : components) {
            Component component = (Component) item;
            pick(component.name, component.id.equals(componentId), onPickComponent, component, composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void pick(String label, boolean selected, ValueCallback onPick, Object value, Composer composer) {
        SheetHost.action(selected ? "\u2713 " + label : label, () -> {
            onPick.invoke(value);
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
