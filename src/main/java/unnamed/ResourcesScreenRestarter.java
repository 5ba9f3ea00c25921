/*
 * Captures every argument of one ResourcesScreen call, together with its changed flags, so that
 * invoke can compose that screen again with the same values. The composer is the first argument of
 * invoke and is cast to Composer; the second argument is ignored. The stored flags are never
 * modified, so each rerun starts from the same bitmask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.ResourcesScreen: reruns it with the captured arguments.
 */
public final class ResourcesScreenRestarter implements Function2 {
    public final ResourcesViewModel viewModel;
    public final SheetState sheetState;
    public final Function0 onClose;
    public final SuspendFunction onSelect;
    public final Function0 onAdd;
    public final Function0 onImport;
    public final SuspendFunction onRename;
    public final SuspendFunction onDelete;
    public final DownloadsViewModel downloads;
    public final SuspendFunction onDownload;
    /**
     * The changed bitmask of the captured call; invoke sets bit 1 on a copy before passing it
     * through updateChangedFlags.
     */
    public final int changed;

    public ResourcesScreenRestarter(ResourcesViewModel viewModel, SheetState sheetState, Function0 onClose,
            SuspendFunction onSelect, Function0 onAdd, Function0 onImport, SuspendFunction onRename,
            SuspendFunction onDelete, DownloadsViewModel downloads, SuspendFunction onDownload, int changed) {
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onImport = onImport;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.downloads = downloads;
        this.onDownload = onDownload;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // For example, when changed is 0, the value 1 goes to updateChangedFlags.
        ComposeHelpers2.ResourcesScreen(viewModel, sheetState, onClose, onSelect, onAdd, onImport, onRename, onDelete,
                downloads, onDownload, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
