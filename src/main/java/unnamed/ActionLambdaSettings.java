package unnamed;

/** The focus callback of a resources list row (RouteListItem, kind 1): focused, it marks the resources (section 1) as where the list's focus is. */
public final class ActionLambdaSettings implements Callback {
    public final SettingsConfig section;
    public final int kind;

    public ActionLambdaSettings(SettingsConfig section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        if (((FocusState) focusState).hasFocus()) {
            this.section.setIntValue(this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
