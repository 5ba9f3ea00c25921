package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.Unit;

/**
 * The log reader's Refresh (ConfigScreenContent case 6, kind 0): the selected log is read again
 * through the settings view model's log manager, its last MAX_CHARS characters at most (then it
 * is marked truncated); while it reads, the state is working.
 */
public final class RefreshAction implements rh2 {
    public static final int MAX_CHARS = 200_000;

    public final PlayerViewModel2 viewModel;
    public final d94 readState;
    public final int kind;

    public RefreshAction(PlayerViewModel2 viewModel, d94 readState, int kind) {
        this.viewModel = viewModel;
        this.readState = readState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        LogsState state = (LogsState) readState.getValue();
        String selected = state.selected;
        if (selected == null) {
            return Unit.INSTANCE;
        }
        // Only working changes (every other bit keeps the state's own value).
        readState.setValue(LogsState.copy(state, null, null, null, false, true, null, null, 0xDE));
        viewModel.launchTask((kotlin.jvm.functions.Function1) continuation -> {
            LogsState current = (LogsState) readState.getValue();
            try {
                File file = PlaybackLogManager.resolveLogFile(viewModel.getPreferences(), selected);
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                boolean truncated = text.length() > MAX_CHARS;
                LogText content = new LogText(truncated ? text.substring(text.length() - MAX_CHARS) : text, truncated);
                // content, working and error change.
                readState.setValue(LogsState.copy(current, null, null, content, false, false, null, null, 0x96));
            } catch (Exception failure) {
                // working and error change.
                readState.setValue(LogsState.copy(current, null, null, null, false, false, String.valueOf(failure.getMessage()), null, 0x9E));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
