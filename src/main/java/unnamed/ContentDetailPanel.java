/*
 * Bundles the media item, lists, view model, mutable state holders, flow sources and callbacks
 * that a content detail panel works with into public final fields of a TriFunction, with variant
 * choosing which part it renders. The shown constructor passes every argument, in the same order,
 * to another constructor, except for one subscription-state argument.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ContentDetailPanel implements TriFunction {
    // 0 renders the panel frame, 1 renders the content of the selected tab
    public final int variant;
    public final MutableValueHolder $selectedTab$delegate;
    public final MediaItem $video;
    public final List $videos;
    public final Callback $onAction;
    public final PlaybackViewModel $viewModel;
    public final MutableValueHolder $sourceState$delegate;
    public final MutableValueHolder $subtitleState;
    public final ClickAction $retry;
    public final MutableValueHolder $contentState;
    public final MutableValueHolder $overlayState;
    public final TaskScope $this_TransientPanel;
    public final PersistentValueState $actions;
    public final List $sourceVideos;
    public final MediaServerResource $watch;
    public final MediaStreams $current;
    public final Supplier2 $openSettings;
    public final boolean $showBack;
    public final FlowSource $detailState$delegate;
    public final ActionTarget $sourceTarget;
    public final FlowSource $sourceConfig$delegate;
    public final FlowSource $selectedKernel$delegate;
    public final MutableValueHolder $subscriptionState$delegate;

    /**
     * Two parameters are MutableValueHolder subscription state. Only the last one,
     * subscriptionState, is passed on; subscriptionStateUnused is ignored.
     */
    public ContentDetailPanel(MediaItem video, List videos, Callback onAction, PlaybackViewModel viewModel,
            MutableValueHolder selectedTab, MutableValueHolder sourceState, MutableValueHolder subtitleState,
            ClickAction retry, MutableValueHolder contentState, MutableValueHolder overlayState, TaskScope scope,
            PersistentValueState actions, List sourceVideos, MediaServerResource watch, MediaStreams current,
            Supplier2 openSettings, boolean showBack, MutableValueHolder subscriptionStateUnused,
            ActionTarget sourceTarget, FlowSource sourceConfig, FlowSource selectedKernel,
            MutableValueHolder subscriptionState) {
        // The cast on null makes the call resolve to the overload whose eighteenth parameter is a
        // FlowSource. Without the cast, null would also fit this constructor's MutableValueHolder
        // parameter in that position.
        this(video, videos, onAction, viewModel, selectedTab, sourceState, subtitleState, retry, contentState,
                overlayState, scope, actions, sourceVideos, watch, current, openSettings, showBack,
                (FlowSource) null, sourceTarget, sourceConfig, selectedKernel, subscriptionState);
    }
}
