/*
 * Restart lambda for ComposeHelpers3.LogDownloadSection: it keeps the section's arguments so that
 * the composer can call it again on recomposition.
 */
package unnamed;

/**
 * Restart block of ComposeHelpers3.LogDownloadSection (kind 5): reruns it with the captured
 * arguments.
 */
public final class LogDownloadBlock implements hi2 {
    public final MediaServerViewModel viewModel;
    public final String base;
    public final String device;
    public final rh2 onDismiss;
    public final int changed;
    public final int kind;

    public LogDownloadBlock(MediaServerViewModel viewModel, String base, String device, rh2 onDismiss, int changed, int kind) {
        this.viewModel = viewModel;
        this.base = base;
        this.device = device;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object ignored) {
        // The second argument is ignored. Bit 0 is set on the captured changed flags before they
        // are updated, so the rerun recomposes the section instead of skipping it.
        ComposeHelpers3.LogDownloadSection(viewModel, base, device, onDismiss, (bj2) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
