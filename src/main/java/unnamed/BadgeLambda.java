package unnamed;

import kotlin.Unit;

/**
 * The body of MediaUiHelper.importBadgePack's dialog (BadgeImportContent shows it), in a column that scrolls (the dialog
 * is taller than a TV screen): the first commit's preview form, BadgePreviewContent case 0 (the pack address, whose
 * BetterFormatter options show as dropdowns; Load preview, Cancel download while the images download, Retry failed
 * images once some failed, with its progress; the image failures, the pack's valid and skipped rules, the media facts
 * with Match preview and the matched rules, the last message), then what that form leaves to the dialog: "Save", once
 * the loaded pack's images are all ready, which saves the pack among the imported ones and closes, and "Cancel", which
 * closes.
 */
public final class BadgeLambda implements TriFunction {
    public final ComposeScope scope;
    public final PlayerViewModel2 viewModel;
    public final boolean canImport;
    public final MutableValueHolder overridesLoading;
    public final ValueHolder pinnedLoading;
    public final MutableValueHolder importText;
    public final MutableValueHolder importError;
    public final ValueHolder unitsLoading;
    public final CoroutineScope2 navigator;
    public final ValueHolder toasts;
    public final MutableValueHolder lastPack;
    public final ValueHolder badgeResult;
    public final MutableValueHolder smartPack;
    public final ValueHolder available;
    public final boolean isLoading;
    public final Supplier2 onDismiss;

    public BadgeLambda(ComposeScope scope, PlayerViewModel2 viewModel, boolean canImport, MutableValueHolder overridesLoading,
            ValueHolder pinnedLoading, MutableValueHolder importText, MutableValueHolder importError, ValueHolder unitsLoading,
            CoroutineScope2 navigator, ValueHolder toasts, MutableValueHolder lastPack, ValueHolder badgeResult,
            MutableValueHolder smartPack, ValueHolder available, boolean isLoading, Supplier2 onDismiss) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.canImport = canImport;
        this.overridesLoading = overridesLoading;
        this.pinnedLoading = pinnedLoading;
        this.importText = importText;
        this.importError = importError;
        this.unitsLoading = unitsLoading;
        this.navigator = navigator;
        this.toasts = toasts;
        this.lastPack = lastPack;
        this.badgeResult = badgeResult;
        this.smartPack = smartPack;
        this.available = available;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
    }

    /** The form in a column that scrolls, then Save and Cancel. */
    @Override
    public Object invoke(Object receiver, Object composerArg, Object changed) {
        BadgePreviewContent form = new BadgePreviewContent(this.viewModel, this.canImport, this.overridesLoading, (FlowSource) this.pinnedLoading,
                this.importText, this.importError, (FlowSource) this.unitsLoading, this.navigator, (FlowSource) this.toasts, this.lastPack,
                (FlowSource) this.badgeResult, this.smartPack, (FlowSource) this.available);
        // As wide as a Material dialog at most (560dp), so that the D-pad goes from the address field to Load preview.
        CommonViews.scrollColumn((Modifier2) g86.o((t34) DefaultModifier.instance, 560f), null, (kotlin.jvm.functions.Function3) (column, inner, innerChanged) -> {
            form.invoke(column, inner, innerChanged);
            buttons((Composer) inner);
            return Unit.INSTANCE;
        }, (Composer) composerArg, 0, 2);
        return Unit.INSTANCE;
    }

    private void buttons(Composer composer) {
        BadgePack pack = (BadgePack) this.lastPack.getValue();
        BadgeResult result = (BadgeResult) this.badgeResult.getValue();
        boolean canSave = pack != null && result != null && result.isReady() && !this.isLoading;
        UiComponents.showTitleWithSubtitle(LocalizedStrings.stringResource("保存", "Save", composer), () -> {
            this.viewModel.saveBadgePack(() -> {
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, RememberIconPainter.tagged(IconSet.DEFAULT, "save", null, composer, 54, 2), canSave, false, null, null, composer, 0, 112);
        UiComponents.showTitleWithSubtitle(LocalizedStrings.stringResource("取消", "Cancel", composer), this.onDismiss,
                RememberIconPainter.tagged(IconSet.DEFAULT, "cancel", null, composer, 54, 2), true, false, null, null, composer, 0, 112);
    }
}
