/*
 * Renders one of two settings panels, chosen by which constructor built the object: the action
 * rows for a single module, or a save and cancel button pair. Both constructors fill the same
 * Object-typed fields with different kinds of values, and stateIndex records which set was stored
 * so that e can cast them back correctly. In each panel, every click handler is taken from
 * composer.P() and rebuilt only when one of its inputs reports a change or P returned pt0.a. The
 * new handler is then passed to composer.n0, so unchanged inputs keep the earlier handler object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModuleSettingsContent implements ii2 {
    /**
     * Set to 0 by the module-rows constructor and to 1 by the save-panel constructor, and never
     * changed afterwards; e switches on it, and any value other than 0 takes the save branch.
     */
    public final int stateIndex;
    /**
     * The fields from input to hideAction change meaning with stateIndex; for example, model holds
     * the home settings action in state 0 but a DanmakuSource in state 1, and moduleState holds a
     * Component or a SettingsConfig, so read them only through the casts in e.
     */
    public final Object input;
    public final Object model;
    public final Object iconAction;
    public final Object moduleState;
    public final Object logsAction;
    public final Object modules;
    public final Object source;
    public final Object config;
    public final Object hideAction;
    /**
     * Unlike the Object fields above, visibilityState and deleteState keep one meaning in both
     * states: they feed the hide and delete handlers in state 0 and the save handler in state 1.
     */
    public final d94 visibilityState;
    public final d94 deleteState;
    /**
     * Index of the module within the module list; in state 0 it decides whether the move rows are
     * enabled, and in state 1 it is only passed on to the save handler.
     */
    public final int position;
    public final boolean updating;
    public final String moduleId;
    public final rh2 clickAction;
    public final boolean enabled;

    /**
     * Builds the save and cancel panel (stateIndex 1). The settingsConfig argument must also be a
     * Counter, because e casts it to one when it builds the save handler, and any other type
     * throws ClassCastException there.
     */
    public ModuleSettingsContent(SaveState saveState, boolean enabled, DanmakuSource settingsModel, d94 visibilityState, d94 deleteState, d94 iconAction, d94 logsAction, d94 hideAction, SettingsConfig settingsConfig, int position, ii2 content, boolean updating, String moduleId, List list, String config, rh2 clickAction) {
        this.stateIndex = 1;
        this.input = saveState;
        this.enabled = enabled;
        this.model = settingsModel;
        this.visibilityState = visibilityState;
        this.deleteState = deleteState;
        this.iconAction = iconAction;
        this.logsAction = logsAction;
        this.hideAction = hideAction;
        this.moduleState = settingsConfig;
        this.position = position;
        this.modules = content;
        this.updating = updating;
        this.moduleId = moduleId;
        this.source = list;
        this.config = config;
        this.clickAction = clickAction;
    }

    /**
     * Builds the module action panel (stateIndex 0); modules is the full module list, whose size
     * limits the move-down row, and component supplies the status and hidden flags that choose the
     * toggle and hide labels.
     */
    public ModuleSettingsContent(ComponentScreenViewModel moduleInfo, String moduleId, rh2 clickAction, boolean enabled, rh2 homeAction, rh2 iconAction, Component component, boolean updating, rh2 logsAction, int position, ArrayList modules, FlowProperty flowProperty, g11 scope, rh2 hideAction, d94 visibilityState, d94 deleteState) {
        this.stateIndex = 0;
        this.input = moduleInfo;
        this.moduleId = moduleId;
        this.clickAction = clickAction;
        this.enabled = enabled;
        this.model = homeAction;
        this.iconAction = iconAction;
        this.moduleState = component;
        this.updating = updating;
        this.logsAction = logsAction;
        this.position = position;
        this.modules = modules;
        this.source = flowProperty;
        this.config = scope;
        this.hideAction = hideAction;
        this.visibilityState = visibilityState;
        this.deleteState = deleteState;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changed) {
        // The casts in each branch must match what the corresponding constructor stored, so adding
        // a field means updating both constructors and both branches together.
        switch (this.stateIndex) {
            case 0: {
                // Action rows of a single module
                ComponentScreenViewModel moduleInfo = (ComponentScreenViewModel) this.input;
                rh2 homeSettingsAction = (rh2) this.model;
                rh2 iconSettingsAction = (rh2) this.iconAction;
                Component component = (Component) this.moduleState;
                rh2 showLogsAction = (rh2) this.logsAction;
                ArrayList moduleList = (ArrayList) this.modules;
                FlowProperty flowProperty = (FlowProperty) this.source;
                g11 scope = (g11) this.config;
                rh2 onHidden = (rh2) this.hideAction;
                bj2 composer = (bj2) composerArg;
                int flags = (Integer) changed;
                // If this composer.U check fails, the branch only calls composer.X and renders no
                // rows. The second argument is true unless, among bits 0 and 4, only bit 4 is set:
                // flags 0x10 gives false, while 0x11 or 0 give true.
                if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                    FlowHolder flowHolder = LocalizedStrings.localeKey;
                    String useLabel = LocalizedStrings.stringResource("使用", "Use", composer);
                    // The checks are joined with a non-short-circuit |, so every composer.j and
                    // composer.h call runs on each pass; with || the later calls would be skipped
                    // as soon as an earlier one reported a change.
                    boolean useChanged = composer.j(moduleInfo) | composer.h(this.moduleId) | composer.h(this.clickAction);
                    Object useAction = composer.P();
                    if (useChanged || useAction == pt0.a) {
                        useAction = new ActionLambda(14, moduleInfo, this.moduleId, this.clickAction, false);
                        composer.n0(useAction);
                    }
                    Modifier2 icons = IconSet.DEFAULT;
                    Modifier2 useIcon = RememberIconPainter.remember(icons, "use", null, composer, 54, 2);
                    String useHint;
                    // A disabled module gets an explanatory hint, and this.enabled goes into the
                    // Use row's enabled slot, while an enabled module gets no hint. Each branch
                    // opens composer.d0 with its own key and closes it with composer.s(false), so
                    // exactly one pair runs either way.
                    if (this.enabled) {
                        composer.d0(-123546966);
                        composer.s(false);
                        useHint = null;
                    } else {
                        composer.d0(1104393637);
                        useHint = LocalizedStrings.stringResource("需先启用且无错误", "Enable it and clear errors first", composer);
                        composer.s(false);
                    }
                    SettingsRow.render(useLabel, (rh2) useAction, useIcon, RowIcon.CHECK, this.enabled, null, useHint, null, composer, 3072, 160);
                    // The home, icon and logs rows pass the handlers stored by the constructor
                    // directly, with no rebuild step, and false in the slot where the Use row
                    // passes this.enabled.
                    SettingsRow.render(LocalizedStrings.stringResource("首页设置", "Home settings", composer), homeSettingsAction, RememberIconPainter.remember(icons, "home", null, composer, 54, 2), RowIcon.DISPLAY, false, null, null, null, composer, 3072, 240);
                    SettingsRow.render(LocalizedStrings.stringResource("图标设置", "Icon settings", composer), iconSettingsAction, RememberIconPainter.remember(icons, "icon", null, composer, 54, 2), RowIcon.IMAGE, false, null, null, null, composer, 3072, 240);
                    ComponentStatus componentStatus = component.status;
                    boolean hidden = component.hidden;
                    // Only ComponentStatus.DISABLED yields the Enable label; every other status,
                    // and also null, yields Disable.
                    String toggleLabel = LocalizedStrings.stringResource(componentStatus == ComponentStatus.DISABLED ? "启用" : "停用", componentStatus == ComponentStatus.DISABLED ? "Enable" : "Disable", composer);
                    // This handler also depends on the component itself, so a change of status or
                    // of the component object rebuilds it with the new state.
                    boolean toggleChanged = composer.j(moduleInfo) | composer.h(this.moduleId) | composer.j(component);
                    Object toggleAction = composer.P();
                    if (toggleChanged || toggleAction == pt0.a) {
                        toggleAction = new ActionLambda(moduleInfo, this.moduleId, component, 15);
                        composer.n0(toggleAction);
                    }
                    SettingsRow.render(toggleLabel, (rh2) toggleAction, RememberIconPainter.remember(icons, "toggle", null, composer, 54, 2), RowIcon.EXIT, false, null, null, null, composer, 3072, 240);
                    // The Update row appears only for non-local components. Here the outer d0 is
                    // closed by the s(false) after the row is rendered, and the else branch opens
                    // and closes an empty pair, so both paths are balanced.
                    if (!component.isLocal()) {
                        composer.d0(1104417474);
                        String updateLabel = LocalizedStrings.stringResource("更新", "Update", composer);
                        boolean updateChanged = composer.j(moduleInfo) | composer.h(this.moduleId);
                        Object updateAction = composer.P();
                        if (updateChanged || updateAction == pt0.a) {
                            // The three MoveAction handlers differ only in this last argument: 0
                            // for update, 1 for move up and 2 for move down.
                            updateAction = new MoveAction(moduleInfo, this.moduleId, 0);
                            composer.n0(updateAction);
                        }
                        Modifier2 updateIcon = RememberIconPainter.remember(icons, "update", null, composer, 54, 2);
                        String updateHint;
                        // While an update runs, the row shows the Updating… hint and gets
                        // !updating, which is false; when idle it has no hint and gets true.
                        if (this.updating) {
                            composer.d0(1104423787);
                            updateHint = LocalizedStrings.stringResource("正在更新…", "Updating…", composer);
                            composer.s(false);
                        } else {
                            composer.d0(-122571830);
                            composer.s(false);
                            updateHint = null;
                        }
                        SettingsRow.render(updateLabel, (rh2) updateAction, updateIcon, RowIcon.REFRESH, !this.updating, null, updateHint, null, composer, 3072, 160);
                        composer.s(false);
                    } else {
                        composer.d0(-122566993);
                        composer.s(false);
                    }
                    SettingsRow.render(LocalizedStrings.stringResource("日志", "Logs", composer), showLogsAction, RememberIconPainter.remember(icons, "logs", null, composer, 54, 2), RowIcon.INFO, false, null, null, null, composer, 3072, 240);
                    String moveUpLabel = LocalizedStrings.stringResource("上移", "Move up", composer);
                    boolean moveUpChanged = composer.j(moduleInfo) | composer.h(this.moduleId);
                    Object moveUpAction = composer.P();
                    if (moveUpChanged || moveUpAction == pt0.a) {
                        moveUpAction = new MoveAction(moduleInfo, this.moduleId, 1);
                        composer.n0(moveUpAction);
                    }
                    // Move up requires position > 0, so the module at position 0 cannot move up,
                    // and neither can one with a negative position.
                    SettingsRow.render(moveUpLabel, (rh2) moveUpAction, RememberIconPainter.remember(icons, "move-up", null, composer, 54, 2), RowIcon.UP, this.position > 0, null, null, null, composer, 3072, 224);
                    String moveDownLabel = LocalizedStrings.stringResource("下移", "Move down", composer);
                    boolean moveDownChanged = composer.j(moduleInfo) | composer.h(this.moduleId);
                    Object moveDownAction = composer.P();
                    if (moveDownChanged || moveDownAction == pt0.a) {
                        moveDownAction = new MoveAction(moduleInfo, this.moduleId, 2);
                        composer.n0(moveDownAction);
                    }
                    // Move down requires 0 ≤ position < size − 1. With three modules, positions 0
                    // and 1 qualify and position 2 does not; with an empty list size − 1 is −1, so
                    // no position qualifies.
                    SettingsRow.render(moveDownLabel, (rh2) moveDownAction, RememberIconPainter.remember(icons, "move-down", null, composer, 54, 2), RowIcon.DOWN, this.position >= 0 && this.position < moduleList.size() - 1, null, null, null, composer, 3072, 224);
                    // The hidden flag switches both the label (Unhide or Hide) and the row icon
                    // (VISIBLE or HIDDEN) passed below.
                    String hideLabel = LocalizedStrings.stringResource(hidden ? "取消隐藏" : "隐藏", hidden ? "Unhide" : "Hide", composer);
                    // The visibility handler captures seven inputs, among them the flow property,
                    // the scope, the onHidden callback and visibilityState, so a change to any of
                    // them rebuilds it.
                    boolean hideChanged = composer.h(flowProperty) | composer.j(component) | composer.j(scope) | composer.j(moduleInfo) | composer.h(this.moduleId) | composer.h(onHidden) | composer.h(this.visibilityState);
                    Object visibilityAction = composer.P();
                    if (hideChanged || visibilityAction == pt0.a) {
                        visibilityAction = new VisibilityAction(scope, flowProperty, component, moduleInfo, this.moduleId, onHidden, this.visibilityState);
                        composer.n0(visibilityAction);
                    }
                    SettingsRow.render(hideLabel, (rh2) visibilityAction, RememberIconPainter.remember(icons, "hide", null, composer, 54, 2), hidden ? RowIcon.VISIBLE : RowIcon.HIDDEN, false, null, null, null, composer, 0, 240);
                    String deleteLabel = LocalizedStrings.stringResource("删除", "Delete", composer);
                    // The delete handler depends only on deleteState; its second argument, 15, is
                    // fixed.
                    boolean deleteChanged = composer.h(this.deleteState);
                    Object deleteAction = composer.P();
                    if (deleteChanged || deleteAction == pt0.a) {
                        deleteAction = new DeleteAction(this.deleteState, 15);
                        composer.n0(deleteAction);
                    }
                    SettingsRow.render(deleteLabel, (rh2) deleteAction, RememberIconPainter.remember(icons, "delete", null, composer, 54, 2), RowIcon.DELETE, false, null, null, null, composer, 3072, 240);
                } else {
                    composer.X();
                }
                return o57.a;
            }
            default: {
                // Save and cancel buttons
                SaveState saveState = (SaveState) this.input;
                DanmakuSource settingsModel = (DanmakuSource) this.model;
                d94 iconState = (d94) this.iconAction;
                d94 logsState = (d94) this.logsAction;
                d94 hideState = (d94) this.hideAction;
                SettingsConfig settingsConfig = (SettingsConfig) this.moduleState;
                ii2 content = (ii2) this.modules;
                List list = (List) this.source;
                String configValue = (String) this.config;
                bj2 composer = (bj2) composerArg;
                int flags = (Integer) changed;
                if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                    SaveState saving = SaveState.SAVE;
                    String saveLabel;
                    // SaveState.SAVE selects the Saving… label and any other value, including
                    // null, selects Save. Each branch opens its own d0 group, and the single
                    // s(false) after the if closes whichever group was opened.
                    if (saveState == saving) {
                        composer.d0(2124112293);
                        FlowHolder flowHolder = LocalizedStrings.localeKey;
                        saveLabel = LocalizedStrings.stringResource("正在保存…", "Saving…", composer);
                    } else {
                        composer.d0(2124113183);
                        FlowHolder flowHolder = LocalizedStrings.localeKey;
                        saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
                    }
                    composer.s(false);
                    IconLibrary icons = IconLibrary.INSTANCE;
                    Modifier2 saveIcon = RememberIconPainter.remember(icons, "save", null, composer, 54, 2);
                    // busy is true when there is no save state or when a save is running: null
                    // gives true, SAVE gives true, and any other value gives false. It fills the
                    // save button's fourth argument.
                    boolean busy = saveState == null || saveState == saving;
                    // The save handler captures fifteen inputs, checked with composer.i for
                    // booleans, composer.f for the int position, and h or j for the rest; any
                    // reported change rebuilds SaveSettingsAction.
                    boolean saveChanged = composer.i(this.enabled) | composer.j(settingsModel) | composer.h(this.visibilityState) | composer.h(this.deleteState) | composer.h(iconState) | composer.h(logsState) | composer.h(hideState) | composer.h(settingsConfig) | composer.f(this.position) | composer.h(content) | composer.i(this.updating) | composer.h(this.moduleId) | composer.j(list) | composer.h(configValue) | composer.h(this.clickAction);
                    Object saveAction = composer.P();
                    if (saveChanged || saveAction == pt0.a) {
                        // settingsConfig is passed as a Counter here, and the constructor stores
                        // nothing else in moduleState for state 1.
                        saveAction = new SaveSettingsAction(this.enabled, settingsModel, this.position, content, this.clickAction, this.visibilityState, this.deleteState, iconState, logsState, hideState, (Counter) settingsConfig, this.updating, list, this.moduleId, configValue);
                        composer.n0(saveAction);
                    }
                    ActionButton.showTitleWithSubtitle(saveLabel, (Supplier2) saveAction, saveIcon, busy, true, null, null, composer, 24576, 96);
                    // Cancel uses clickAction directly, without the rebuild step, and passes
                    // !enabled in the slot where the save button passes busy.
                    ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("取消", "Cancel", composer), this.clickAction, RememberIconPainter.remember(icons, "cancel", null, composer, 54, 2), !this.enabled, false, null, null, composer, 0, 112);
                } else {
                    composer.X();
                }
                return o57.a;
            }
        }
    }
}
