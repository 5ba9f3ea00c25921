package unnamed;

/** An option field (ComposeBlock kind 17 restarts it). */
public final class FieldViews {
    private FieldViews() {
    }

    /**
     * The label, then the options shown (the input's value marked; a click puts that option into the input), and a
     * More row while some are hidden, which shows them all.
     */
    public static void optionField(InputSource input, SingleSelectFlatMoreState selection, TaskScope scope, String label, Composer composer,
            int changed) {
        composer.startReplaceGroup(-470530375);
        NoteTextKt.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        String value = input.getValue();
        int shown = selection.shownCount();
        for (int i = 0; i < shown; i++) {
            String option = String.valueOf(selection.options.get(i));
            composer.startMovableGroup(-470530376, option);
            UiComponents.showActionButton(option, () -> {
                input.setValue(option);
                return UnitValue.instance;
            }, DefaultModifier.instance, true, false, null, option.equals(value), composer, 0, 0);
            composer.endMovableGroup();
        }
        if (shown < selection.options.size()) {
            UiComponents.showActionButton(LocalizedStrings.stringResource("更多", "More", composer), () -> {
                selection.expanded.setValue(Boolean.TRUE);
                return UnitValue.instance;
            }, DefaultModifier.instance, true, false, null, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
