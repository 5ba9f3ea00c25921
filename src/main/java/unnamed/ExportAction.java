package unnamed;

import java.io.File;
import kotlin.Unit;

/**
 * The log reader's Export (ConfigScreenContent case 6, kind 10): the log being read (fileName) is
 * copied by the settings view model's log manager into the export folder, and messageState tells
 * where it went, or why it failed.
 */
public final class ExportAction implements rh2 {
    public final PlayerViewModel2 viewModel;
    public final String fileName;
    public final d94 readState;
    public final d94 messageState;
    public final ExportHolder holder;
    public final int kind;

    public ExportAction(PlayerViewModel2 viewModel, String fileName, d94 readState, d94 messageState, ExportHolder holder, int kind) {
        this.viewModel = viewModel;
        this.fileName = fileName;
        this.readState = readState;
        this.messageState = messageState;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object b() {
        viewModel.launchTask((kotlin.jvm.functions.Function1) continuation -> {
            try {
                File target = holder.target(fileName);
                viewModel.getPreferences().export(fileName, target.getPath());
                messageState.setValue(LocaleText.pick("已导出到 " + target.getPath(), "Exported to " + target.getPath()));
            } catch (Exception failure) {
                messageState.setValue(LocaleText.pick("导出失败：", "Export failed: ") + failure.getMessage());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
