package unnamed;

/** The rows of the settings pages that ComposeBlock2's screens show. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** A label in style, at most maxLines lines (overflow: how a longer one ends). */
    public static void labelText(String text, androidx.compose.ui.Modifier modifier, aq6 style, Object color, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        NoteTextKt.text(text, (t34) modifier, 0L, 0L, 0L, null, 0L, overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0,
                4 | 8 | 128 | 512 | 1024 | 32768);
    }

    /** A row that opens an input: its label and the hint of what to type; a click runs onClick. */
    public static void inputRow(String text, Supplier2 onClick, Modifier2 modifier, String hint, boolean primary, boolean enabled,
            MaterialIcon icon, Composer composer, int changed, int defaults) {
        UiComponents.showActionButton(text, onClick, modifier, (defaults & 0x20) != 0 || enabled, (defaults & 0x10) == 0 && primary, icon,
                null, composer, 0, 0);
        if (hint != null) {
            zc.n(hint, DefaultModifier.instance, composer, 0);
        }
    }

    /** An item row: its name and a line under it (none when null); a click runs onClick. */
    public static void itemRow(String text, String subtitle, Supplier2 onClick, Modifier2 modifier, boolean primary, boolean enabled,
            Composer composer, int changed, int defaults) {
        UiComponents.showActionButton(text, onClick, modifier, (defaults & 0x20) != 0 || enabled, (defaults & 0x10) == 0 && primary, null,
                null, composer, 0, 0);
        if (subtitle != null) {
            zc.n(subtitle, DefaultModifier.instance, composer, 0);
        }
    }

    /** A switch row (SettingsItemKt.row): the label with its on/off mark; a click passes the other state. */
    public static void toggleRow(String text, boolean checked, Callback onCheckedChange, Modifier2 modifier, String description,
            boolean primary, boolean enabled, Composer composer, int changed, int defaults) {
        SettingsItemKt.row(text, checked, onCheckedChange, modifier, description, primary, enabled, composer, changed, defaults);
    }

    /** A section's header in a settings panel (SectionViews.header). */
    public static void sectionHeader(String title, boolean primary, Composer composer, int changed, int defaults) {
        SectionViews.header(title, primary, composer, changed, defaults);
    }

    /** A number as a setting shows it: whole numbers without a fraction (2, not 2.0), others as they are (1.5). */
    public static String formatNumber(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }

    public static String formatNumber(float value) {
        return value == Math.rint(value) && !Float.isInfinite(value) ? Long.toString((long) value) : Float.toString(value);
    }

    public static String formatNumber(int value) {
        return Integer.toString(value);
    }

    /**
     * A choice row: its label and the chosen option's text (the text options pairs with value, else
     * valueText, else the value itself); a click (the D-pad centre key) passes the next option's value to onSelect, after
     * the last the first. options pairs each value with its text. The row fills the panel's width
     * (g86.a), as the panels' other rows do.
     */
    public static void optionItem(String label, Object value, java.util.List options, String key, kotlin.jvm.functions.Function1 onSelect,
            Object icon, String valueText, boolean primary, Composer composer, int changed, int defaults) {
        int index = -1;
        for (int i = 0; i < options.size(); i++) {
            if (java.util.Objects.equals(((Pair2) options.get(i)).first, value)) {
                index = i;
                break;
            }
        }
        String shown = index >= 0 ? String.valueOf(((Pair2) options.get(index)).second) : valueText != null ? valueText : String.valueOf(value);
        int next = options.isEmpty() ? -1 : (index + 1) % options.size();
        Supplier2 onClick = () -> {
            if (next >= 0) {
                onSelect.invoke(((Pair2) options.get(next)).first);
            }
            return kotlin.Unit.INSTANCE;
        };
        UiComponents.showLabeledButton(label, onClick, FocusGroups.focusKey(g86.a, key, null, composer, 0, 2), true, shown,
                null, null, composer, 0);
    }

    /** optionItem under the name and argument order the player cache settings call it by (SettingsPageContent); scope is not needed. */
    public static void DropdownSetting(String label, Object value, java.util.List options, CoroutineScope2 scope, String key,
            kotlin.jvm.functions.Function1 onSelect, Object icon, boolean primary, String valueText, Composer composer, int changed, int defaults) {
        optionItem(label, value, options, key, onSelect, icon, valueText, primary, composer, changed, defaults);
    }

    /**
     * A row with its label and value, then one button per step (each pairs its text with its action). The first
     * button has the row's key (a panel's first focus names it), the others the key and their text. The buttons are
     * one focus group as wide as the panel, so that the D-pad moves to the row under them before the next stepper's; each is
     * the design system's button.
     */
    public static void stepperItem(String label, String valueText, String key, java.util.List steps, Object icon, Composer composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        SheetHost.text(valueText == null ? label : label + ": " + valueText, composer);
        // The buttons flow onto a second line where the panel is too narrow for them all (PlayerUtils.renderFlowRow, Compose's
        // FlowRow), the item spacing apart.
        PlayerUtils.renderFlowRow(FocusModifiers.focusGroup(g86.a), new SpacedAlignedArrangement(Dimens.itemSpacing, true, new AlignRule(27)), null,
                LayoutConstants.ROW_CENTER, 0, 0, CommonUtilsKt.composableLambda(key.hashCode(), (TriFunction) (flowScope, inner, innerChanged) -> {
            for (Object step : steps) {
                Pair2 pair = (Pair2) step;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) pair.second;
                // The design system's button (UiComponents.showActionButton), so the steps stand apart and the focused one stands out.
                UiComponents.button(String.valueOf(pair.first), (Supplier2) action::invoke, FocusGroups.focusKey(DefaultModifier.instance,
                        step == steps.get(0) ? key : key + ":" + pair.first, null,
                        (Composer) inner, 0, 2), true, false, null, null, (Composer) inner, 0, 0x60);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), (UiComposer) composer, 0, 0x24);
        composer.endReplaceGroup();
    }
}
