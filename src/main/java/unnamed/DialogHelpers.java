package unnamed;

import java.util.List;

import kotlin.Unit;

/** The app's single-choice dialog (RouteSelectContent case 2). */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    /**
     * A dialog titled by the model, with header above one row per item, marked while chosen. A click
     * on a row hands the item to onItemSelect; on another item than the chosen one it becomes the
     * chosen one and onChange hears it, on the chosen one it is un-chosen and onToggle hears it. Back
     * dismisses. state and focus are the caller's dialog state and focus registry, which the rows
     * need no more of.
     */
    public static void dialogContent(ViewModel2 model, Object state, ud2 focus, hi2 header, th2 onChange, th2 onToggle,
            rh2 onDismiss, th2 onItemSelect, List items, Composer composer, int changed) {
        composer.startReplaceGroup(-806473219);
        ComposeHelpers4.titledDialog(model.title, onDismiss, cm0.W(-806473218, (hi2) (c, flags) -> {
            Composer inner = (Composer) c;
            header.l(inner, 0);
            for (Object item : items) {
                inner.startMovableGroup(-806473217, item);
                boolean chosen = model.isChosen(item);
                SettingsItemKt.selectableItem(String.valueOf(item), chosen, () -> {
                    onItemSelect.a(item);
                    if (model.isChosen(item)) {
                        model.chosen.setValue(null);
                        onToggle.a(item);
                    } else {
                        model.chosen.setValue(item);
                        onChange.a(item);
                    }
                    return Unit.INSTANCE;
                }, DefaultModifier.instance, null, true, true, null, inner, 0, 0x90);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer), composer, 0);
        composer.endReplaceGroup();
    }
}
