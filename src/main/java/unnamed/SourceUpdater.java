package unnamed;

import java.util.Set;

/**
 * The WebDAV form's sync interval field (kind 14: the typed text) and sync content picker (kind 15:
 * the chosen categories), each clearing the form's message when its value changes (SettingsComposable kind 1).
 */
public final class SourceUpdater implements th2 {
    public final d94 state;
    public final d94 messageState;
    public final int kind;

    public SourceUpdater(d94 state, d94 messageState, int kind) {
        this.state = state;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        if (this.kind == 14) {
            this.state.setValue((String) obj);
        } else {
            this.state.setValue((Set) obj);
        }
        this.messageState.setValue(null);
        return o57.a;
    }
}
