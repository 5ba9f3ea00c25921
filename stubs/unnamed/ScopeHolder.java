// Stands in for the holder a composable keeps a scope in for code that runs later (the app names it ScopeHolder): null until set.
// The app's dialogs give one to their buttons as the buttons row's scope (DialogLayout.buttons, ComposeHelpers4.LabeledSwitchRow), so it is
// that row's scope too (RowScope jq5, a SettingsScope and RowArea): a buttons block reads its receiver as any of them.
package unnamed;

public final class ScopeHolder implements jq5 {
    public Object scope;
}
