/*
 * A two-argument composable callback whose behaviour is fixed by the constructor used. Variant 0
 * renders content.body through SettingsPanelKt.render in its own group, or skips when the composer
 * allows it. Variant 1 always delegates to content.render. Both variants receive the same scope
 * and content slot.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsContentLambda implements SuspendFunction2 {
    public final int variant;
    public final SettingsScope scope;
    public final SettingsContent content;
    public final ContentSlot state;

    public SettingsContentLambda(SettingsScope scope, SettingsContent settingsContent, ContentSlot state) {
        this.variant = 0;
        this.scope = scope;
        this.content = settingsContent;
        this.state = state;
    }

    public SettingsContentLambda(SettingsContent settingsContent, SettingsScope scope, ContentSlot state, int i) {
        this.variant = 1;
        this.content = settingsContent;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object changed, Object changed1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ContentSlot composable = this.state;
        SettingsScope scope = this.scope;
        SettingsContent content = this.content;
        UiComposer composer = (UiComposer) changed;
        Integer flags = (Integer) changed1;
        switch (variant) {
            case 0: {
                // The second argument to shouldExecute is false only when the low two flag bits
                // equal 2, so flags 2 give false while 0, 1 or 3 give true.
                int intValue = flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startGroup(866651995);
                    SettingsPanelKt.render(scope, content.body, composable, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default:
                // getClass acts as a null check, so a null flags argument throws
                // NullPointerException.
                flags.getClass();
                // Passes updateChangedFlags(1) rather than the incoming flags.
                content.render(scope, composable, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
        }
    }
}
