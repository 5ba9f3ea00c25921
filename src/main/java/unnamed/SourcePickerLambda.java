package unnamed;

import java.util.List;

/**
 * The source picker's body (ComposeLambda4 case 13, in its "source-picker" focus group): in a box that knows its
 * constraints, the popup list that ComposableBlock mode 3 builds (ComposableContentLambda2): "Recommendations", then
 * each server source (MediaServerResource) and each component (Component), the one in use marked. Recommendations
 * and a server go to onPickSource (null for Recommendations), a component to onPickComponent; the rows are given
 * onPickOther too. The caller's callbacks close the picker.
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
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The list's rows are composed once it is measured: the picker's group focuses the one in use when they are.
        if (composer.rememberedValue() == ComposerEmptyValue.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            ((FocusRegistry) scope).enterWhenShown("source-picker", initialKey());
        }
        y10.h(DefaultModifier.instance, null, false, cm0.W(-1316539306, new ComposableBlock(requests, components, focusIndex, sourceId, componentId,
                onPickSource, onPickComponent, onPickOther, 3), composer), composer, 3072, 6);
        return kotlin.Unit.INSTANCE;
    }

    /** The row in use, as the picker's group names it: the component, else the server, else Recommendations. */
    private String initialKey() {
        for (Object component : components) {
            if (((Component) component).id.equals(componentId)) {
                return "component:" + componentId;
            }
        }
        for (Object request : requests) {
            if (((MediaServerResource) request).id.equals(sourceId)) {
                return "source:" + sourceId;
            }
        }
        return "recommendations";
    }
}
