/*
 * Runs one teardown action, chosen by kind, when dispose is called. Each branch casts target to
 * the type it expects, so kind and target must be paired at construction. Kinds 0 to 18 each have
 * their own branch. Any other kind falls to the default, which treats target as a FlingState, and
 * a mismatched pair fails with ClassCastException. Branch 0 unregisters a launcher key from its
 * activity-result registry and drops its pending results. Branches 1 to 3 take down a dialog, a
 * popup window and an action mode, and the rest close, cancel, clear or reset their target.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import com.renvorio.capyplayer.tv.R;

import java.util.LinkedHashMap;

public final class CleanupTask implements EffectDisposer {
    /**
     * Selects the branch taken in dispose and cannot change after construction.
     */
    public final int kind;
    public final Object target;

    public CleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // Holds the result dropped from the bundle, for the warning below; it stays null when,
        // below API 34, the bundle value is not a ResultParcel.
        Object pending = null;
        switch (this.kind) {
            case 0:
                LauncherHolder holder = (LauncherHolder) this.target;
                RegisteredLauncher launcher = holder.launcher;
                // A holder whose launcher is null is reported through StateErrors.fail with no
                // registry cleanup.
                if (launcher != null) {
                    ObservableStore store = launcher.registry;
                    String key = launcher.key;
                    Bundle bundle = store.pendingResults;
                    LinkedHashMap parsedResults = store.parsedPendingResults;
                    // Throws NullPointerException on a null key before any map is touched.
                    key.getClass();
                    // Only keys absent from launchedKeys lose both directions of the mapping, key
                    // to request code and request code back to key; a key still in launchedKeys
                    // keeps both.
                    if (!store.launchedKeys.contains(key)) {
                        Integer requestCode = (Integer) store.keyToRequestCode.remove(key);
                        if (requestCode != null) {
                            store.requestCodeToKey.remove(requestCode);
                        }
                    }
                    // The callback entry is removed in every case, unlike the request-code mapping
                    // above.
                    store.keyToCallback.remove(key);
                    // Parsed results and results still in the saved bundle are dropped separately,
                    // each with its own warning.
                    if (parsedResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                        parsedResults.remove(key);
                    }
                    if (bundle.containsKey(key)) {
                        // On API 34 and higher the typed lookup goes through BundleApi.getResult.
                        // Below that, the raw getParcelable value is kept only if it is a
                        // ResultParcel, so pending can be null in the warning.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pending = BundleApi.getResult(key, bundle);
                        } else {
                            Class<ResultParcel> resultClass = ResultParcel.class;
                            Parcelable parcelable = bundle.getParcelable(key);
                            if (resultClass.isInstance(parcelable)) {
                                pending = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (ResultParcel) pending);
                        bundle.remove(key);
                    }
                    if (store.lifecycleContainers.get(key) != null) {
                        store.lifecycleContainers.remove(key);
                    }
                } else {
                    StateErrors.fail("Launcher has not been initialized");
                }

                return;

            case 1:
                ComposeDialog dialog = (ComposeDialog) this.target;
                // The dialog is dismissed first, and only then is its content composition
                // disposed.
                dialog.dismiss();
                dialog.content.dispose();

                return;

            case 2:
                PopupView popup = (PopupView) this.target;
                popup.disposeComposition();
                // The composition is disposed and the lifecycle-owner tag cleared before the view
                // leaves the window; removeViewImmediate runs the detach callbacks before it
                // returns.
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.windowManager.removeViewImmediate(popup);

                return;

            case 3:
                ActionModeHost toolbar = (ActionModeHost) this.target;
                ActionCallbacks callback = toolbar.actionCallback;
                // onDestroy is read and run before callback.reset(); a null onDestroy is skipped.
                Runnable onDestroy = callback.onDestroy;
                if (onDestroy != null) {
                    onDestroy.run();
                }
                callback.reset();
                // A live ActionMode is finished and the field cleared, so a later dispose skips
                // finish.
                ActionMode it = toolbar.actionMode;
                if (it != null) {
                    it.finish();
                }
                toolbar.actionMode = null;

                return;

            case 4:
                // The resource is read from the holder's state at dispose time, so whatever value
                // is current then is closed; a null value is skipped.
                ClosableResource resource = (ClosableResource) ((ResourceHolder) this.target).state.getValue();
                if (resource != null) {
                    resource.close();
                }

                return;

            case 5:
                ((ComponentScreenViewModel) this.target).messageState.setValue(null);
                return;

            case 6:
                ((TextFieldViewModel) this.target).clearItems();
                return;

            case 7:
                ((ScreenViewModel) this.target).clearState();
                return;

            case 8:
                ((ContentSource) this.target).release();
                return;

            case 9:
                ((FeedbackViewModel) this.target).dismiss();
                return;

            case 10:
                ((ScopeHolder) this.target).scope = null;
                return;

            case 11:
                EditorHolder editorHolder = (EditorHolder) this.target;
                CacheEditor cacheEditor = editorHolder.editor;
                if (cacheEditor != null) {
                    // done is set to false on the current editor before the holder drops it; a
                    // null editor only clears the field.
                    cacheEditor.done = false;
                }
                editorHolder.editor = null;

                return;

            case 12:
                PinnableItem pinnableItem = (PinnableItem) this.target;
                // Marks the item disposed and zeroes its pin count, then removes it from its
                // owner's pinnedItems. After that it calls release once on the parent and clears
                // the parent link.
                pinnableItem.isDisposed = true;
                pinnableItem.pinCount = 0;
                pinnableItem.owner.pinnedItems.remove(pinnableItem);
                PinnableItem nextItem = pinnableItem.parent;
                if (nextItem != null) {
                    nextItem.release();
                }
                pinnableItem.parent = null;
                return;

            case 13:
                ActiveFlag flag = (ActiveFlag) this.target;
                flag.active = false;
                // generation grows by one on each dispose; it is a long, so the count does not
                // wrap in practice.
                flag.generation += 1L;

                return;

            case 14:
                ((PermissionRequester) this.target).unregister();
                return;

            case 15:
                ((DeleteSpec) this.target).cancel();
                return;

            case 16:
                ((HeaderController) this.target).clearItems();
                return;

            case 17:
                ((LibraryManager) this.target).getLockState().setValue(null);
                return;

            case 18:
                ((CancellableJob) this.target).cancel(null);
                return;

            default:
                // Every kind not listed above lands here, so target must be a FlingState. It is
                // disabled before reset runs.
                FlingState flingState = (FlingState) this.target;
                flingState.enabled = false;
                flingState.reset();
                return;

        }
    }
}
