package unnamed;

import android.view.View;

import java.util.Map;
import kotlin.Unit;

/**
 * One Supplier2 that dispatches on prepareDataForGeneration. The three Object fields hold captured
 * values whose types depend on the case, so the constructor used must fit the case number.
 */
public final class ActionLambda implements Supplier2 {
    public final int prepareDataForGeneration;
    public final Object reportStatisticsApiRequestBuilder;
    public final Object getFlags;
    public final Object logTransactionSettingsToServer;

    @Override // unnamed.Supplier2
    public final Object invoke() {
        int i = this.prepareDataForGeneration;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.reportStatisticsApiRequestBuilder;
        Object second = this.logTransactionSettingsToServer;
        Object first = this.getFlags;
        // Case 12 through case 15 return a bounds value or null; every other case returns Unit.
        switch (i) {
            case 0:
                Callback callback = (Callback) first;
                ConnectionViewModel viewModel = (ConnectionViewModel) second;
                ChangeRequest changeRequest = (ChangeRequest) third;
                DispatchTask3 dispatchTask3 = new DispatchTask3(16, viewModel, changeRequest);
                callback.invoke(dispatchTask3);
                return unit;
            case 1:
                HeaderController header = (HeaderController) first;
                MutableValueHolder selection = (MutableValueHolder) second;
                MutableValueHolder text = (MutableValueHolder) third;
                header.logAppUserStatisticsToUI();
                // Opens the add-library selection with the input text reset to empty.
                selection.setValue("add-library");
                text.setValue("");
                return unit;
            case 2:
                HeaderController header2 = (HeaderController) first;
                IconPack iconPack = (IconPack) second;
                MutableValueHolder selectedId = (MutableValueHolder) third;
                header2.logAppUserStatisticsToUI();
                selectedId.setValue(iconPack.id);
                return unit;
            case 3:
                HeaderController header3 = (HeaderController) second;
                Callback navigate = (Callback) first;
                ((MutableValueHolder) third).setValue(Boolean.FALSE);
                header3.clearItems();
                navigate.invoke("icons");
                return unit;
            case 4:
                Supplier2 fallback = (Supplier2) first;
                MutableValueHolder pending = (MutableValueHolder) second;
                HeaderController header4 = (HeaderController) third;
                // A pending value is cleared together with the header items; the fallback runs
                // only when nothing is pending.
                if (((String) pending.getValue()) != null) {
                    header4.clearItems();
                    pending.setValue(null);
                } else {
                    fallback.get();
                }
                return unit;
            case 5:
                LibraryManager manager = (LibraryManager) first;
                MediaServerResource resource = (MediaServerResource) second;
                String argument = (String) third;
                String id = resource.id;
                // These getClass calls are null checks, so a null manager or id throws before the
                // update is requested.
                manager.getClass();
                id.getClass();
                ApiCallSuspendLambda task = new ApiCallSuspendLambda(9, null, manager, argument, id);
                manager.requestUpdate(id, UpdateOrigin.ROUTE, null, task);
                return unit;
            case 6:
                LibraryManager manager2 = (LibraryManager) first;
                CoroutineScope scope = (CoroutineScope) second;
                PersistentValueState state = (PersistentValueState) third;
                manager2.repository.refresh();
                MediaDetailsKt.launchAsyncDefault(scope, null, null, new SettingsPurgeAction(state, null, 15), 3);
                return unit;
            case 7:
                ConnectionViewModel viewModel2 = (ConnectionViewModel) second;
                MediaServerResource resource2 = (MediaServerResource) third;
                Callback navigate2 = (Callback) first;
                viewModel2.search(resource2.id, true);
                navigate2.invoke("section:mediaLibraries");
                return unit;
            case 8:
                PlayerViewModel2 player = (PlayerViewModel2) first;
                FlowSource busy = (FlowSource) second;
                FlowSource episodeSelection = (MutableValueHolder) third;
                // When busy, playback state is only reset. Otherwise a new episode load starts
                // only when the player is not busy, not in error and not loading, and media state
                // exists.
                if (((Boolean) busy.getValue()).booleanValue()) {
                    player.resetPlaybackState();
                } else {
                    String episodeKey = (String) episodeSelection.getValue();
                    StateFlowHolder loading = player.mutableIsLoading;
                    // A null episode selection throws here, before any player state changes.
                    episodeKey.getClass();
                    if (!((Boolean) player.mutableIsBusy.getValue()).booleanValue() && !((Boolean) player.mutableHasError.getValue()).booleanValue() && !((Boolean) loading.getValue()).booleanValue()) {
                        MediaPackInfo mediaPackInfo = (MediaPackInfo) player.mutableMediaState.getValue();
                        if (mediaPackInfo != null) {
                            player.resetPlaybackState();
                            // The request id is read before the launch and passed to the task
                            // along with the media and key.
                            long requestId = player.episodeRequestId;
                            loading.compareAndSet(null, Boolean.TRUE);
                            player.mutableSelectedTrack.setValue(null);
                            // The launched job is kept in episodeJob.
                            player.episodeJob = MediaDetailsKt.launchAsyncDefault(MediaUtils.getViewModelScope(player), null, null, new CoroutineTask(player, mediaPackInfo, episodeKey, requestId, null, 11), 3);
                            return unit;
                        }
                    }
                }
                return unit;
            case 9:
                PlayerViewModel2 player2 = (PlayerViewModel2) first;
                CoroutineScope scope2 = (CoroutineScope) second;
                PersistentValueState state2 = (PersistentValueState) third;
                player2.playerController.release();
                MediaDetailsKt.launchAsyncDefault(scope2, null, null, new SettingsPurgeAction(state2, null, 16), 3);
                return unit;
            case 10:
                PersistentValueState state3 = (PersistentValueState) first;
                Map map = (Map) second;
                Counter counter = (Counter) third;
                String initialValue = state3.initialValue;
                // The initial value is stored under the counter key only when non-null; commit
                // runs either way.
                if (initialValue != null) {
                    map.put(counter.key(), initialValue);
                }
                state3.commit("group:" + counter.key());
                return unit;
            case 11:
                CacheKey cacheKey = (CacheKey) first;
                MutableValueHolder holder = (MutableValueHolder) second;
                MutableValueHolder target = (MutableValueHolder) third;
                holder.setValue(null);
                target.setValue("cache:" + cacheKey);
                return unit;
            case 12:
                LayoutNode2 node = (LayoutModifierNode) first;
                TaskLambda rectProvider = (TaskLambda) second;
                Invalidator coordinates = (Invalidator) third;
                Invalidator nodeCoordinates;
                // Coordinates are resolved only for a placed node; an unplaced node leads to a
                // null result.
                if (node.placed) {
                    nodeCoordinates = ComposeHelpers3.requireLayoutCoordinates(node);
                } else {
                    nodeCoordinates = null;
                }
                FloatRectData rect = (FloatRectData) rectProvider.invoke();
                // Null unless both coordinates are placed and the provider returned a rect.
                return (nodeCoordinates != null && nodeCoordinates.getLayoutState().placed && coordinates.getLayoutState().placed && rect != null) ? NodeUpdater.create(nodeCoordinates.localToWindow(coordinates, rect.getY()), rect.getX()) : result;
            case 13:
                LayoutNode2 node2 = (LayoutModifierNode2) first;
                TaskLambda rectProvider2 = (TaskLambda) second;
                Invalidator coordinates2 = (Invalidator) third;
                Invalidator nodeCoordinates2;
                if (node2.placed) {
                    nodeCoordinates2 = ComposeHelpers3.requireLayoutCoordinates(node2);
                } else {
                    nodeCoordinates2 = null;
                }
                FloatRectData rect2 = (FloatRectData) rectProvider2.invoke();
                // Same computation as case 12, for the second node type.
                return (nodeCoordinates2 != null && nodeCoordinates2.getLayoutState().placed && coordinates2.getLayoutState().placed && rect2 != null) ? NodeUpdater.create(nodeCoordinates2.localToWindow(coordinates2, rect2.getY()), rect2.getX()) : result;
            case 14:
                GroupFocusBounds bounds = SelectionHandleModifierNode.computeHandleLayout((SelectionHandleModifierNode) first, (Invalidator) second, (TaskLambda) third);
                return bounds != null ? bounds.bounds : result;
            case 15:
                HandleModifierNode handleNode = (HandleModifierNode) first;
                Invalidator anchor = (Invalidator) second;
                TaskLambda rectProvider3 = (TaskLambda) third;
                // Null unless both the handle and the anchor are placed and a rect exists.
                if (handleNode.placed && anchor.getLayoutState().placed) {
                    FloatRectData rect3 = (FloatRectData) rectProvider3.invoke();
                    if (rect3 == null) {
                        return null;
                    }
                    // Without flipping, the rect is returned as is, relative to the anchor.
                    if (!handleNode.flipped) {
                        return new GroupFocusBounds(anchor, rect3);
                    }
                    Invalidator handleCoordinates = ComposeHelpers3.requireLayoutCoordinates(handleNode);
                    if (!handleCoordinates.getLayoutState().placed) {
                        return null;
                    }
                    // Maps the value from rect3.getY() into window space through the handle's
                    // coordinates.
                    long topLeft = handleCoordinates.localToWindow(anchor, rect3.getY());
                    float right = rect3.right;
                    float bottom = rect3.bottom;
                    // Pack (right, bottom) as two float bit patterns in one long
                    long bottomRight = handleCoordinates.localToWindow(anchor, ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
                    // Each long is unpacked with the high 32 bits as x and the low 32 bits as y,
                    // matching the packing above. The bottom is raised to at least the low 32 bits
                    // of mask.
                    return new GroupFocusBounds(handleCoordinates, new FloatRectData(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Math.max(Float.intBitsToFloat((int) (bottomRight & 4294967295L)), (int) (handleCoordinates.mask & 4294967295L))));
                }
                return null;
            default:
                View view = (PoolingContainerView) first;
                AttachListener attachListener = (AttachListener) second;
                PoolingHolder poolingHolder = (PoolingHolder) third;
                // Detaches both the attach listener and the pooling holder from the view.
                view.removeOnAttachStateChangeListener(attachListener);
                UiHelpers.getPoolingContainerListener(view).listeners.remove(poolingHolder);
                return unit;
        }
    }

    /**
     * Always case 3: the callback goes in the first slot, the header in the second and the holder
     * in the third.
     */
    public ActionLambda(HeaderController headerController, Callback callback, MutableValueHolder holder) {
        this.prepareDataForGeneration = 3;
        this.logTransactionSettingsToServer = headerController;
        this.getFlags = callback;
        this.reportStatisticsApiRequestBuilder = holder;
    }

    /**
     * General form: first, second and third fill the slots each case reads as first, second and
     * third.
     */
    public ActionLambda(Object first, Object second, Object third, int i) {
        this.prepareDataForGeneration = i;
        this.getFlags = first;
        this.logTransactionSettingsToServer = second;
        this.reportStatisticsApiRequestBuilder = third;
    }

    /**
     * Always case 7: the callback goes first, the view model second and the resource third.
     */
    public ActionLambda(ConnectionViewModel viewModel, MediaServerResource resource, Callback callback) {
        this.prepareDataForGeneration = 7;
        this.logTransactionSettingsToServer = viewModel;
        this.reportStatisticsApiRequestBuilder = resource;
        this.getFlags = callback;
    }
}
