// Stands in for the capability-check helper under the name ReaderKt (see CapabilitySource).
package unnamed;

public final class ReaderKt {
    private ReaderKt() {
    }

    public static boolean hasCapability(CapabilitySource source) {
        return source.hasCapability();
    }

    /**
     * A player settings section's editor (AiProviderSettingsContent branch 1: the danmaku filter words), which nothing
     * creates yet: not written.
     */
    public static void settingsSection(String key, PlayerState settings, PlayerViewModel2 viewModel, FocusRegistry registry, Supplier2 onClose,
            Composer composer, int changed) {
        throw new IllegalStateException("ReaderKt.settingsSection is not written: nothing creates AiProviderSettingsContent branch 1");
    }
}
