/*
 * Builds the resources sheet's content inside one Compose replace group, and picks between two
 * layouts on whether a resource is selected. With one selected, it shows the resource's name and
 * any transfer status. It then shows either a single confirm-delete action or the rename and
 * delete actions, and adds a save-name action while renaming. With none selected, it lists the
 * message, the resources and the downloads, and adds the add and import actions when active. The
 * actions share state with the caller through the MutableState fields, so a delete takes two
 * clicks: Delete sets confirming, and the confirm action clears it before calling onDelete. Each
 * click lambda runs when its action fires, not while composing.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The resources sheet's content (ComposeHelpers2.ResourcesScreen). With a resource selected: the
 * transfer status while one runs, then rename and delete actions (delete asks first). Otherwise: the
 * message, the shown resources (a click selects one and passes it to onSelect), the shown downloads
 * (a click passes one to onDownload), and the add and import actions; while adding or renaming, the
 * typed name is submitted with the add or rename action.
 */
public final class ResourcesContent implements SuspendFunction2 {
    /**
     * Only the list layout reads this: when false, neither Add nor Import is shown.
     */
    public final boolean active;
    /**
     * The resource whose detail is shown; null selects the list layout.
     */
    public final Resource selected;
    public final ResourcesViewModel viewModel;
    public final MutableState selectedId;
    public final CoroutineScope scope;
    public final KeyboardController keyboard;
    public final float headerHeight;
    public final MutableState showLocked;
    public final SuspendFunction onSelect;
    public final MutableState showHidden;
    public final Function0 onImport;
    public final MutableState message;
    public final List shownResources;
    public final List shownItems;
    public final MutableState refreshing;
    public final ScrollState scrollState;
    public final MutableState progress;
    /**
     * When true, each resource with a non-null description gets the description appended to its
     * label.
     */
    public final boolean hasDescriptions;
    public final MutableState selection;
    public final SuspendFunction onDownload;
    public final MutableState pendingDelete;
    public final MutableState pendingRename;
    /**
     * Set from a Delete click until its confirmation; while true, the detail offers the confirm
     * action in place of rename and delete.
     */
    public final MutableState confirming;
    public final SheetState sheetState;
    public final MutableState adding;
    /**
     * While true, the detail adds the save-name action, which submits nameInput's value.
     */
    public final MutableState renaming;
    public final Function0 onAdd;
    public final SuspendFunction onDelete;
    public final SuspendFunction onRename;
    public final MutableState nameInput;
    public final MutableState urlInput;
    /**
     * Only when this is non-null is statusText shown, under the selected resource's name.
     */
    public final TransferStatus status;
    public final String statusText;

    public ResourcesContent(boolean active, Resource selected, ResourcesViewModel viewModel, MutableState selectedId,
            CoroutineScope scope, KeyboardController keyboard, float headerHeight, MutableState showLocked, SuspendFunction onSelect,
            MutableState showHidden, Function0 onImport, MutableState message, List shownResources, List shownItems,
            MutableState refreshing, ScrollState scrollState, MutableState progress, boolean hasDescriptions, MutableState selection,
            SuspendFunction onDownload, MutableState pendingDelete, MutableState pendingRename, MutableState confirming,
            SheetState sheetState, MutableState adding, MutableState renaming, Function0 onAdd, SuspendFunction onDelete,
            SuspendFunction onRename, MutableState nameInput, MutableState urlInput, TransferStatus status, String statusText) {
        this.active = active;
        this.selected = selected;
        this.viewModel = viewModel;
        this.selectedId = selectedId;
        this.scope = scope;
        this.keyboard = keyboard;
        this.headerHeight = headerHeight;
        this.showLocked = showLocked;
        this.onSelect = onSelect;
        this.showHidden = showHidden;
        this.onImport = onImport;
        this.message = message;
        this.shownResources = shownResources;
        this.shownItems = shownItems;
        this.refreshing = refreshing;
        this.scrollState = scrollState;
        this.progress = progress;
        this.hasDescriptions = hasDescriptions;
        this.selection = selection;
        this.onDownload = onDownload;
        this.pendingDelete = pendingDelete;
        this.pendingRename = pendingRename;
        this.confirming = confirming;
        this.sheetState = sheetState;
        this.adding = adding;
        this.renaming = renaming;
        this.onAdd = onAdd;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.status = status;
        this.statusText = statusText;
    }

    /**
     * Composes the sheet with p1 as the Composer and does not read p2. Both layouts return Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if (selected != null) {
            // Keys 1 and 2 give the two layouts distinct replace groups. Switching between detail
            // and list then swaps the group's content rather than matching one layout's slots
            // against the other's.
            composer.startReplaceGroup(1);
            // A resource without a name is shown by its id.
            SheetHost.text(selected.name != null ? selected.name : selected.id, composer);
            if (status != null) {
                SheetHost.text(statusText, composer);
            }
            if ((Boolean) confirming.getValue()) {
                // Clears confirming so that a later selection starts on rename and delete again.
                // Clears selectedId before onDelete, so the selection of the resource being
                // deleted is dropped.
                SheetHost.action(LocalizedStrings.localized("\u786e\u8ba4\u5220\u9664", "Confirm delete", composer), () -> {
                    confirming.setValue(Boolean.FALSE);
                    selectedId.setValue(null);
                    onDelete.invoke(selected);
                    return Unit.INSTANCE;
                }, composer);
            } else {
                SheetHost.action(LocalizedStrings.localized("\u91cd\u547d\u540d", "Rename", composer), () -> {
                    // Records which resource the rename is for; the new name is submitted later by
                    // the save-name action.
                    pendingRename.setValue(selected);
                    renaming.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, composer);
                SheetHost.action(LocalizedStrings.localized("\u5220\u9664", "Delete", composer), () -> {
                    // Only arms the confirmation; nothing is deleted until Confirm delete is
                    // clicked.
                    pendingDelete.setValue(selected);
                    confirming.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, composer);
            }
            if ((Boolean) renaming.getValue()) {
                SheetHost.action(LocalizedStrings.localized("\u4fdd\u5b58\u540d\u79f0", "Save name", composer), () -> {
                    renaming.setValue(Boolean.FALSE);
                    // Reads nameInput when the click happens, so the name typed by then is sent,
                    // not the value at composition.
                    onRename.invoke(nameInput.getValue());
                    return Unit.INSTANCE;
                }, composer);
            }
            // The group must be closed before this early return, or the Composer's groups stay
            // unbalanced.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        Object text = message.getValue();
        if (text != null) {
            SheetHost.text(text.toString(), composer);
        }
        for (Object item : shownResources) {
            Resource resource = (Resource) item;
            // Example: a resource with name null, id "r1" and description "4K", with
            // hasDescriptions true, gives "r1", then a middle dot, then "4K". With hasDescriptions
            // false the label is just "r1".
            String label = resource.name != null ? resource.name : resource.id;
            if (hasDescriptions && resource.description != null) {
                label = label + " \u00b7 " + resource.description;
            }
            SheetHost.action(label, () -> {
                // Only the id is stored in selectedId; the Resource object itself reaches the
                // caller through onSelect.
                selectedId.setValue(resource.id);
                onSelect.invoke(resource);
                return Unit.INSTANCE;
            }, composer);
        }
        for (Object item : shownItems) {
            DownloadItem download = (DownloadItem) item;
            // A download without a title is labelled by its id.
            SheetHost.action(download.title != null ? download.title : download.id, () -> {
                onDownload.invoke(download);
                return Unit.INSTANCE;
            }, composer);
        }
        if (active) {
            SheetHost.action(LocalizedStrings.localized("\u6dfb\u52a0", "Add", composer), () -> {
                adding.setValue(Boolean.TRUE);
                onAdd.invoke();
                return Unit.INSTANCE;
            }, composer);
            // Unlike Add, Import changes no state here: onImport is passed straight in as the
            // click handler.
            SheetHost.action(LocalizedStrings.localized("\u5bfc\u5165", "Import", composer), onImport, composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
