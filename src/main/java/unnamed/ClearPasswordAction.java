package unnamed;

/**
 * The WebDAV form's "Clear saved password and disable WebDAV" switch (SettingsComposable kind 1, kind 2 here):
 * stores the switch's value; turning it on also turns WebDAV and automatic sync off.
 */
public final class ClearPasswordAction implements th2 {
    public final d94 clearState;
    public final d94 enabledState;
    public final d94 autoSyncState;
    public final int kind;

    public ClearPasswordAction(d94 clearState, d94 enabledState, d94 autoSyncState, int kind) {
        this.clearState = clearState;
        this.enabledState = enabledState;
        this.autoSyncState = autoSyncState;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        Boolean value = (Boolean) obj;
        this.clearState.setValue(value);
        if (value.booleanValue()) {
            this.enabledState.setValue(Boolean.FALSE);
            this.autoSyncState.setValue(Boolean.FALSE);
        }
        return o57.a;
    }
}
