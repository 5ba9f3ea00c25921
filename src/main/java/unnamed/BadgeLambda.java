package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The body of MediaUiHelper.importBadgePack's dialog (BadgeImportContent shows it): the pack
 * address and its error, what is loading, the pack fetched last with how many of its badges are
 * ready, the sample release name its badges are matched against, and the last message. "Fetch"
 * downloads the address into a pack (BadgePackFetcher) and makes it the last pack; "Import" (once
 * the last pack has badges) adds it to the available packs and closes; "Cancel" closes.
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

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingsDialogFramesKt.SettingsFieldText(LocalizedStrings.stringResource("徽章 JSON／BetterFormatter 地址", "Badge JSON / BetterFormatter URL", composer),
                (String) this.importText.getValue(), (String) this.importError.getValue(), composer, 0);
        if (this.isLoading) {
            SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("正在加载…", "Loading…", composer), composer, 0);
        }
        BadgePack pack = (BadgePack) this.lastPack.getValue();
        if (pack != null) {
            SettingsDialogFramesKt.SettingsLine(pack.record.url, composer, 0);
        }
        BadgeResult result = (BadgeResult) this.badgeResult.getValue();
        if (result != null) {
            SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("徽章", "Badges", composer) + ": " + result.ready + " / " + result.total, composer, 0);
        }
        SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("示例文件名", "Sample file name", composer) + ": " + this.smartPack.getValue(), composer, 0);
        SettingsDialogFramesKt.SettingsLine((String) this.toasts.getValue(), composer, 0);
        SettingsDialogFramesKt.SettingsAction(LocalizedStrings.stringResource("获取", "Fetch", composer), () -> {
            fetch();
            return Unit.INSTANCE;
        }, composer, 0);
        if (this.canImport) {
            SettingsDialogFramesKt.SettingsAction(LocalizedStrings.stringResource("导入", "Import", composer), () -> {
                importLastPack();
                return Unit.INSTANCE;
            }, composer, 0);
        }
        SettingsDialogFramesKt.SettingsAction(LocalizedStrings.stringResource("取消", "Cancel", composer), this.onDismiss, composer, 0);
        return Unit.INSTANCE;
    }

    /** Downloads the typed address into a pack; when done it is the last pack (a bad address leaves its error). */
    private void fetch() {
        String url = (String) this.importText.getValue();
        if (url == null || url.trim().isEmpty() || this.isLoading) {
            return;
        }
        this.importError.setValue(null);
        StarredState sink = new StarredState();
        BadgePackFetcher fetcher = new BadgePackFetcher(url, null, this.viewModel.getDownloadManager(), (pack, progress) -> Unit.INSTANCE, sink);
        Job job = kotlinx.coroutines.BuildersKt.launch(this.navigator, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) fetcher);
        job.invokeOnCompletion(cause -> {
            if (sink.value != null) {
                this.viewModel.mutableLastPack.setValue((BadgePack) sink.value);
            } else {
                this.importError.setValue(cause != null && cause.getMessage() != null ? cause.getMessage() : "Enter an HTTP/HTTPS badge pack URL");
            }
            return Unit.INSTANCE;
        });
    }

    /** Adds the last pack to the available packs (once) and closes the dialog. */
    private void importLastPack() {
        BadgePack pack = (BadgePack) this.lastPack.getValue();
        if (pack != null) {
            List<BadgePack> packs = new ArrayList<>(this.viewModel.mutableAvailable.getValue());
            if (!packs.contains(pack)) {
                packs.add(pack);
            }
            this.viewModel.mutableAvailable.setValue(packs);
        }
        this.onDismiss.invoke();
    }
}
