package unnamed;

/** The component address field (ComposeBlock kind 4 restarts it), on the address field's view model. */
public final class SpinnersKt {
    private SpinnersKt() {
    }

    /**
     * The labelled address field (typing sets the view model's address), Preview (the view model loads what the
     * address holds), Install once a preview is loaded, and Close, which runs onDismiss. Nothing is offered while busy.
     */
    public static void textFieldSection(TextFieldViewModel viewModel, String label, TaskScope scope, SimpleCallback onDismiss, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1771409046);
        String address = (String) StateCollectors.collectAsState(viewModel.getTitleState(), composer, 0).getValue();
        boolean busy = ((TextFieldState) StateCollectors.collectAsState(viewModel.getSubtitleState(), composer, 0).getValue()).busy;
        Object preview = StateCollectors.collectAsState(viewModel.result, composer, 0).getValue();
        UiComponents.showDetailText(label, address, (Callback) value -> {
            viewModel.setCaption((String) value);
            return UnitValue.instance;
        }, DefaultModifier.instance, busy, false, true, !busy, null, null, composer, 0, 0);
        UiComponents.showActionButton(LocalizedStrings.stringResource("预览", "Preview", composer), () -> {
            viewModel.setTitle(address);
            return UnitValue.instance;
        }, DefaultModifier.instance, !busy && !StringUtil.isBlank(address), false, null, null, composer, 0, 0);
        if (preview != null) {
            UiComponents.showActionButton(LocalizedStrings.stringResource("安装", "Install", composer), () -> {
                viewModel.setSubtitle(address);
                return UnitValue.instance;
            }, DefaultModifier.instance, !busy, true, null, null, composer, 0, 0);
        }
        UiComponents.showActionButton(LocalizedStrings.stringResource("关闭", "Close", composer), onDismiss, DefaultModifier.instance, true, false,
                null, null, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
