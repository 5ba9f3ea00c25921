package unnamed;

/**
 * A focus group that a FocusRequester moves the focus into (the player panels' sheets): its items
 * register their keys in a registry of its own, which brings the focus back to the item focused
 * last, or to fallbackKey the first time.
 */
public final class FocusRestore {
    private FocusRestore() {
    }

    public static void focusGroup(String key, FocusRequester requester, String fallbackKey, boolean refocus, Object content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(key.hashCode());
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new FocusRegistry();
            composer.updateRememberedValue(remembered);
        }
        FocusRegistry registry = (FocusRegistry) remembered;
        Modifier2 modifier = FocusModifiers.focusRequester(FocusModifiers.focusGroup(DefaultModifier.instance), requester);
        SheetHost.column(modifier, (inner, innerChanged) -> {
            FocusRegistry.renderFocusSection(key, registry, fallbackKey, refocus, content, (Composer) inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
