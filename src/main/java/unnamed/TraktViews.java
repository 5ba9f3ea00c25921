package unnamed;

/** The Trakt section's composables: the panel of a connected account. */
public final class TraktViews {
    private TraktViews() {
    }

    /**
     * The connected account: who it is and its watch totals, the sync switch (onSyncChange gets the new state), "Sync now"
     * (onRefresh) and "Disconnect" (onDisconnect, which asks first); the last error when there is one.
     */
    public static void connectedPanel(ConnectionSnapshot snapshot, FocusRegistry section, Callback onSyncChange, Supplier2 onRefresh,
            Supplier2 onDisconnect, Modifier2 modifier, Composer composer, int changed) {
        SettingsRow.column(modifier, (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            TraktUser profile = snapshot.profile;
            SettingsDialogFramesKt.SettingsLine(profile == null ? null : (profile.name != null ? profile.name : profile.username), c, 0);
            ListUtils2.w(snapshot.stats, (bj2) c, 0);
            SettingsItemKt.row(LocalizedStrings.stringResource("同步观看记录", "Sync watch history", c), snapshot.enabled, onSyncChange,
                    FocusRegistry.focusKey(DefaultModifier.instance, "sync", null, c, 54, 2), null, false, !snapshot.busy, c, 0, 48);
            SettingsItemKt.button(LocalizedStrings.stringResource("立即同步", "Sync now", c), onRefresh, DefaultModifier.instance, null, false,
                    !snapshot.busy, null, c, 0, 8);
            SettingsItemKt.button(LocalizedStrings.stringResource("解绑", "Disconnect", c), onDisconnect, DefaultModifier.instance, null, true,
                    false, null, c, 0, 56);
            if (snapshot.error != null) {
                SettingsDialogFramesKt.SettingsLine(snapshot.error.message, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
