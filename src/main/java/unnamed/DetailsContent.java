package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete-component sheet's content (ComposeScreenLambda case 14, ComposeHelpers3's
 * DeleteComponentDialog): the question naming the component, then Delete (primary) and Cancel
 * (secondary), as the resource delete sheet (DeleteConfirmContent) draws it. The dialog is handed the component's
 * icon address too (its home configuration's iconUrl, else its own icon), which names nothing.
 */
public final class DetailsContent implements SuspendFunction2 {
    public final Component details;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String iconUrl;

    public DetailsContent(Component details, Function0 primaryAction, Function0 secondaryAction, String iconUrl) {
        this.details = details;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.iconUrl = iconUrl;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        String name = details.name;
        SheetHost.text(LocalizedStrings.localized("\u5220\u9664\u7ec4\u4ef6\u300c" + name + "\u300d\uff1f", "Delete component \"" + name + "\"?", composer),
                composer);
        // Delete and Cancel side by side, spaced as a dialog's OK and Cancel (SettingDialogContent): Right moves from one to the other.
        RowComponents.row(EmptyModifier.INSTANCE, ListStyleDefaults.iconSpacing, composer, c -> {
            SheetHost.action(LocalizedStrings.localized("\u5220\u9664", "Delete", c), primaryAction, c);
            SheetHost.action(LocalizedStrings.localized("\u53d6\u6d88", "Cancel", c), secondaryAction, c);
        });
        return Unit.INSTANCE;
    }
}
