package unnamed;

import java.util.ArrayList;

/**
 * The installed component's screen content (ComposeHelpers3.RenderComponentItem): the component's
 * name, state and details, the screen's message, and its actions one under another: enable or
 * disable, details, the four actions the caller gives (settings, home layout, logs, data sources),
 * hide or show (through the hide/show dialog's pending value) and delete (through the delete
 * dialog).
 */
public final class ComponentContent implements hi2 {
    public final String name;
    public final ud2 dialogState;
    public final g11 scope;
    public final m27 scrollValue;
    public final float spacingPx;
    public final aw5 scrollState;
    public final String iconUrl;
    public final Component component;
    public final d94 messageState;
    public final ComponentScreenViewModel viewModel;
    public final rh2 onAction;
    public final boolean statusEnabled;
    public final rh2 onSecondAction;
    public final rh2 onThirdAction;
    public final boolean expanded;
    public final rh2 onFourthAction;
    public final int position;
    public final ArrayList sameGroup;
    public final d94 resultState;
    public final rh2 onBack;
    public final d94 pending;
    public final d94 showDeleteDialog;

    public ComponentContent(String name, ud2 dialogState, g11 scope, m27 scrollValue, float spacingPx, aw5 scrollState, String iconUrl,
            Component component, d94 messageState, ComponentScreenViewModel viewModel, rh2 onAction, boolean statusEnabled,
            rh2 onSecondAction, rh2 onThirdAction, boolean expanded, rh2 onFourthAction, int position, ArrayList sameGroup,
            d94 resultState, rh2 onBack, d94 pending, d94 showDeleteDialog) {
        this.name = name;
        this.dialogState = dialogState;
        this.scope = scope;
        this.scrollValue = scrollValue;
        this.spacingPx = spacingPx;
        this.scrollState = scrollState;
        this.iconUrl = iconUrl;
        this.component = component;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.statusEnabled = statusEnabled;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.expanded = expanded;
        this.onFourthAction = onFourthAction;
        this.position = position;
        this.sameGroup = sameGroup;
        this.resultState = resultState;
        this.onBack = onBack;
        this.pending = pending;
        this.showDeleteDialog = showDeleteDialog;
    }

    @Override
    public Object l(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        SheetHost.column((c, ch) -> {
            Composer inner = (Composer) c;
            SheetHost.text(component.name + " " + component.version, inner);
            if (!component.description.isEmpty()) {
                SheetHost.text(component.description, inner);
            }
            SheetHost.text(statusEnabled ? LocalizedStrings.localized("\u5df2\u542f\u7528", "Enabled", inner)
                    : LocalizedStrings.localized("\u672a\u542f\u7528", "Disabled", inner), inner);
            if (component.errorMessage != null) {
                SheetHost.text(component.errorMessage, inner);
            }
            if (sameGroup.size() > 1 && position >= 0) {
                SheetHost.text((position + 1) + " / " + sameGroup.size(), inner);
            }
            if (expanded) {
                SheetHost.text(component.author, inner);
                SheetHost.text(component.url, inner);
            }
            Object message = messageState.getValue();
            if (message != null) {
                SheetHost.text(String.valueOf(message), inner);
            }
            SheetHost.action(statusEnabled ? LocalizedStrings.localized("\u505c\u7528", "Disable", inner)
                    : LocalizedStrings.localized("\u542f\u7528", "Enable", inner), () -> {
                viewModel.setEnabled(name, !statusEnabled);
                return kotlin.Unit.INSTANCE;
            }, inner);
            SheetHost.action(expanded ? LocalizedStrings.localized("\u6536\u8d77", "Less", inner)
                    : LocalizedStrings.localized("\u8be6\u60c5", "Details", inner), () -> {
                viewModel.toggleExpanded(name);
                return kotlin.Unit.INSTANCE;
            }, inner);
            SheetHost.action(LocalizedStrings.localized("\u8bbe\u7f6e", "Settings", inner), onAction, inner);
            SheetHost.action(LocalizedStrings.localized("\u9996\u9875\u5e03\u5c40", "Home layout", inner), onSecondAction, inner);
            SheetHost.action(LocalizedStrings.localized("\u65e5\u5fd7", "Logs", inner), onThirdAction, inner);
            SheetHost.action(LocalizedStrings.localized("\u6570\u636e\u6e90", "Data sources", inner), onFourthAction, inner);
            SheetHost.action(component.isHidden ? LocalizedStrings.localized("\u53d6\u6d88\u9690\u85cf", "Unhide", inner)
                    : LocalizedStrings.localized("\u9690\u85cf", "Hide", inner), () -> {
                pending.setValue(!component.isHidden);
                return kotlin.Unit.INSTANCE;
            }, inner);
            if (!component.isBuiltin) {
                SheetHost.action(LocalizedStrings.localized("\u5220\u9664", "Delete", inner), () -> {
                    showDeleteDialog.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, inner);
            }
            SheetHost.action(LocalizedStrings.localized("\u8fd4\u56de", "Back", inner), onBack, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
