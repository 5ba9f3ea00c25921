/*
 * Builds a component's details sheet as one column: name with version, description, enabled label,
 * error, its place among sameGroup, the current message, and then the action rows from
 * ModuleSettingsContent. The fields are the caller's captured state; l reads only some of them and
 * forwards most of the rest unchanged to ModuleSettingsContent. messageState is read on every run,
 * so a new message shows up on the next recomposition. resultState must really be a FlowProperty,
 * because it is cast before being passed on.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The installed component's screen content (ComposeHelpers3.RenderComponentItem): the component's
 * name, state and description, the screen's message, and its action rows (ModuleSettingsContent):
 * use (onAction after it), home settings (onSecondAction), icon settings (onThirdAction), enable or
 * disable, update, logs (onFourthAction), move, hide or show (through the hide/show dialog's pending
 * value, onBack once hidden) and delete (through the delete dialog).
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
    public final boolean updating;
    public final rh2 onFourthAction;
    /**
     * Index of this component in sameGroup; a negative value hides the counter line.
     */
    public final int position;
    /**
     * The components listed alongside this one. Its size, together with position, drives the
     * counter and is handed on to the action rows.
     */
    public final ArrayList sameGroup;
    public final d94 resultState;
    public final rh2 onBack;
    public final d94 pending;
    public final d94 showDeleteDialog;

    public ComponentContent(String name, ud2 dialogState, g11 scope, m27 scrollValue, float spacingPx, aw5 scrollState, String iconUrl,
            Component component, d94 messageState, ComponentScreenViewModel viewModel, rh2 onAction, boolean statusEnabled,
            rh2 onSecondAction, rh2 onThirdAction, boolean updating, rh2 onFourthAction, int position, ArrayList sameGroup,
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
        this.updating = updating;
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
        // When the composer reports that nothing needs to run, the group is skipped and its
        // earlier output stays. For example, changed = 2 gives bit 0 clear and low bits equal to
        // 2.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        SheetHost.column((c, ch) -> {
            Composer inner = (Composer) c;
            SheetHost.text(component.name + " " + component.version, inner);
            // An empty description adds no line, so no blank text appears.
            if (!component.description.isEmpty()) {
                SheetHost.text(component.description, inner);
            }
            // The constructor's statusEnabled picks the label, not component.status, so the two
            // can differ.
            SheetHost.text(statusEnabled ? LocalizedStrings.localized("\u5df2\u542f\u7528", "Enabled", inner)
                    : LocalizedStrings.localized("\u672a\u542f\u7528", "Disabled", inner), inner);
            if (component.errorMessage != null) {
                SheetHost.text(component.errorMessage, inner);
            }
            // The counter is one-based and needs at least two components. For example, position 0
            // in a group of 3 shows "1 / 3", while a group of 1 shows nothing.
            if (sameGroup.size() > 1 && position >= 0) {
                SheetHost.text((position + 1) + " / " + sameGroup.size(), inner);
            }
            // Any non-null message is shown through String.valueOf, so a non-string value shows as
            // its toString text.
            Object message = messageState.getValue();
            if (message != null) {
                SheetHost.text(String.valueOf(message), inner);
            }
            // The component's action rows: use, home and icon settings, enable or disable, update, logs, move, hide, delete.
            new ModuleSettingsContent(viewModel, name, onAction, statusEnabled, onSecondAction, onThirdAction, component, updating,
                    onFourthAction, position, sameGroup, (FlowProperty) resultState, scope, onBack, pending, showDeleteDialog).e(null, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
