package unnamed;

/**
 * The settings' subtitle font reset (SettingsPanelContent variant 4, kind 5): the player settings
 * (store is the player settings' view model) drop the imported font, its folder and its display
 * name, so the default font is used again.
 */
public final class qu implements rh2 {
    public final MessageHost store;
    public final int kind;

    public qu(MessageHost store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ((PlayerViewModel2) (Object) store).launchSecondary(state -> {
            PlayerState next = (PlayerState) state;
            for (String key : new String[]{"subtitleFont", "subtitleFontDir", "subtitleFontDisplayName"}) {
                PlayerState updated = PlayerSettings.updateSetting(next, key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(""));
                if (updated != null) {
                    next = updated;
                }
            }
            return next;
        });
        return kotlin.Unit.INSTANCE;
    }
}
