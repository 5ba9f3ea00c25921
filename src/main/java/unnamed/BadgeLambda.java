package unnamed;

import kotlin.Unit;

/**
 * The body of MediaUiHelper.importBadgePack's dialog (BadgeImportContent shows it): the preview form
 * as BadgePreviewContent case 0 lays it out (that file is not in the build yet): the pack address
 * (a BetterFormatter address brings its options), Load preview (Cancel download while the images
 * download, Retry failed images once some failed) with its progress, the image failures, the pack's
 * valid and skipped rules, the media facts with Match preview and the matched rules, the last
 * message; then "Save", once the loaded pack's images are all ready, which saves the pack among the
 * imported ones and closes, and "Cancel", which closes.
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

    /** The form in a column that scrolls (the dialog is taller than a TV screen). */
    @Override
    public Object invoke(Object receiver, Object composerArg, Object changed) {
        CommonViews.scrollColumn(DefaultModifier.instance, null, (kotlin.jvm.functions.Function3) (column, inner, innerChanged) -> {
            form((Composer) inner);
            return Unit.INSTANCE;
        }, (Composer) composerArg, 0, 2);
        return Unit.INSTANCE;
    }

    private void form(Composer composer) {
        DefaultModifier base = DefaultModifier.instance;
        boolean downloading = (Boolean) this.overridesLoading.getValue();
        boolean matching = (Boolean) this.pinnedLoading.getValue();
        boolean saving = (Boolean) this.unitsLoading.getValue();
        String url = (String) this.importText.getValue();
        BadgePack pack = (BadgePack) this.lastPack.getValue();
        BadgeResult result = (BadgeResult) this.badgeResult.getValue();
        String error = (String) this.toasts.getValue();
        UiComponents.showDetailText(LocalizedStrings.stringResource("徽章 JSON／BetterFormatter 地址", "Badge JSON / BetterFormatter URL", composer), url,
                new BadgeUrlChange(this.viewModel, this.scope, this.importText, this.importError),
                RememberIconPainter.tagged(base, "url", null, composer, 54, 2), false, false, !saving, false, null, null, composer, 0, 944);
        String buttonLabel = downloading ? LocalizedStrings.stringResource("取消下载", "Cancel download", composer)
                : this.canImport ? LocalizedStrings.stringResource("重试失败项", "Retry failed images", composer)
                : error != null && pack == null ? LocalizedStrings.stringResource("重试下载", "Retry download", composer)
                : LocalizedStrings.stringResource("加载预览", "Load preview", composer);
        UiComponents.showTitleWithSubtitle(buttonLabel, new PreviewAction(this.viewModel, this.canImport, this.overridesLoading, this.importText, this.importError),
                RememberIconPainter.tagged(base, "preview", null, composer, 54, 2),
                !StringUtil.isBlank(url) && !saving && !matching, false, null, null, composer, 0, 112);
        if (downloading) {
            Float progress = result == null ? null : result.total > 0 ? Math.max(0f, Math.min(1f, (float) result.ready / result.total)) : 0f;
            ProgressViews.progressRow(result == null ? LocalizedStrings.stringResource("正在获取徽章规则与图片列表…", "Fetching badge rules and artwork list…", composer)
                    : LocalizedStrings.formattedStringResource("徽章图片已就绪 {0} / {1}，失败 {2}；正在继续下载…", "Badge images ready {0} / {1}, failed {2}; downloading…",
                            new Object[] {result.ready, result.total, result.failures.size()}, composer), IconSet.DEFAULT, progress, composer, 48, 0);
        } else if (saving) {
            ProgressViews.progressRow(LocalizedStrings.stringResource("正在保存徽章包…", "Saving badge pack…", composer), IconSet.DEFAULT, null, composer, 48, 4);
        } else if (result != null) {
            SettingsDialogFramesKt.SettingsLine(result.failures.isEmpty()
                    ? LocalizedStrings.formattedStringResource("徽章图片已就绪 {0} / {1}", "Badge images ready {0} / {1}", new Object[] {result.ready, result.total}, composer)
                    : LocalizedStrings.formattedStringResource("下载结束：已就绪 {0} / {1}，失败 {2}。请重试失败项后保存。",
                            "Download finished: {0} / {1} ready, {2} failed. Retry failed images before saving.",
                            new Object[] {result.ready, result.total, result.failures.size()}, composer), composer, 0);
        }
        if (result != null) {
            for (ImageFailure failure : result.failures) {
                SettingsDialogFramesKt.SettingsLine(LocalizedStrings.formattedStringResource("徽章「{0}」图片失败：{1}", "Badge image \u201c{0}\u201d failed: {1}",
                        new Object[] {failure.poster, failure.error}, composer), composer, 0);
            }
        }
        if (pack != null) {
            SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("有效规则", "Valid rules", composer) + " \u00b7 " + pack.rules.size(), composer, 0);
            if (!pack.invalidRuleNames.isEmpty()) {
                SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("跳过无效规则：", "Skipped invalid rules: ", composer)
                        + String.join(", ", pack.invalidRuleNames), composer, 0);
            }
        }
        UiComponents.showDetailText(LocalizedStrings.stringResource("预览媒体技术信息", "Preview media facts", composer), (String) this.smartPack.getValue(),
                new FactsChange(this.viewModel, this.smartPack, 2), RememberIconPainter.tagged(base, "facts", null, composer, 54, 2), false, false, !saving,
                false, null, null, composer, 0, 944);
        UiComponents.showTitleWithSubtitle(matching ? LocalizedStrings.stringResource("取消匹配", "Cancel matching", composer)
                : LocalizedStrings.stringResource("匹配预览", "Match preview", composer), new MatchPreviewAction(this.viewModel, (FlowSource) this.pinnedLoading, this.smartPack, 8),
                RememberIconPainter.tagged(base, "match", null, composer, 54, 2), pack != null && !downloading && !saving, false, null, null, composer, 0, 112);
        if (matching) {
            ProgressViews.progressRow(LocalizedStrings.stringResource("正在匹配预览…", "Matching preview…", composer), IconSet.DEFAULT, null, composer, 48, 4);
        }
        BadgePreviewRow.show((java.util.List) this.available.getValue(), null, composer, 0, 2);
        if (error != null) {
            SettingsDialogFramesKt.SettingsLine(error, composer, 0);
        }
        SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("导入后保持原配置；需要更改时删除并重新导入。",
                "Imported packs retain their configuration. Delete and reimport to change it.", composer), composer, 0);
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
