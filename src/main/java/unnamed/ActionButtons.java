package unnamed;

import kotlin.jvm.functions.Function2;

/** A route row's action buttons with their icon: a labeled one (edit, delete) and a compact one (move up, move down). */
public final class ActionButtons {
    private ActionButtons() {
    }

    /** Bits 0x08/0x10/0x40 of defaults: enabled, not primary, no trailing content. */
    public static void labeled(String text, rh2 onClick, t34 modifier, boolean enabled, boolean primary, MaterialIcon icon, Function2 trailing,
            Composer composer, int changed, int defaults) {
        SettingsItemKt.button(text, onClick, (Modifier2) modifier, icon, (defaults & 0x10) == 0 && primary, (defaults & 0x08) != 0 || enabled,
                (defaults & 0x40) != 0 ? null : trailing, composer, 0, 0);
    }

    /**
     * enabled false greys it out (the first row's move up, the last row's move down). Bits 0x20-0x80 of defaults: the rest unset.
     * iconOnly (the detail page's Favorite, Mark played and More) makes it UiComponents.showChart's icon button in its tint,
     * the text its content description.
     */
    public static void compact(String text, rh2 onClick, t34 modifier, MaterialIcon icon, boolean enabled, Object description, boolean iconOnly,
            Function2 trailing, Composer composer, int changed, int defaults) {
        if ((defaults & 0x40) == 0 && iconOnly) {
            UiComponents.showChart(text, onClick, (Modifier2) modifier, icon, enabled, description == null ? null : new ColorUtils(((ol0) description).a),
                    true, null, composer, 0, 0);
            return;
        }
        SettingsItemKt.button(text, onClick, (Modifier2) modifier, icon, false, enabled,
                (defaults & 0x80) != 0 ? null : trailing, composer, 0, 0);
    }
}
