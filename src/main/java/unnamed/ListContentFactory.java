/*
 * Callback that, given a list builder scope, registers one entry per element of items through
 * scope.addItems. It captures twenty configuration values at construction and forwards them
 * unchanged into the ListItemContent that renders each entry. The key and content-type callbacks
 * are built over the same list. invoke does not modify the factory and creates new callbacks on
 * each call.
 */
package unnamed;

import java.util.List;

public final class ListContentFactory implements Callback {
    public final List items;
    public final MediaEntry keyFactory;
    public final Season lazyState;
    public final boolean reverseLayout;
    public final MediaIdentity contentPadding;
    public final boolean userScrollEnabled;
    public final boolean enabled;
    public final MutableValueHolder headerContent;
    public final Supplier2 spacing;
    public final MutableValueHolder footerContent;
    public final MutableValueHolder emptyContent;
    public final MediaIdentity itemSpacing;
    public final FlingState placementScope;
    public final MutableValueHolder itemContent;
    public final CancelableSlot listStyle;
    public final FlingBehaviorSpec flingBehavior;
    public final OverscrollSpec overscroll;
    public final DensityScale density;
    public final MutableValueHolder loadingContent;
    public final MutableValueHolder errorContent;

    public ListContentFactory(List items, MediaEntry keyFactory, Season lazyState, boolean reverseLayout,
            MediaIdentity contentPadding, boolean userScrollEnabled, boolean enabled, MutableValueHolder headerContent,
            Supplier2 spacing, MutableValueHolder footerContent, MutableValueHolder emptyContent,
            MediaIdentity itemSpacing, FlingState placementScope, MutableValueHolder itemContent,
            CancelableSlot listStyle, FlingBehaviorSpec flingBehavior, OverscrollSpec overscroll, DensityScale density,
            MutableValueHolder loadingContent, MutableValueHolder errorContent) {
        this.items = items;
        this.keyFactory = keyFactory;
        this.lazyState = lazyState;
        this.reverseLayout = reverseLayout;
        this.contentPadding = contentPadding;
        this.userScrollEnabled = userScrollEnabled;
        this.enabled = enabled;
        this.headerContent = headerContent;
        this.spacing = spacing;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.itemSpacing = itemSpacing;
        this.placementScope = placementScope;
        this.itemContent = itemContent;
        this.listStyle = listStyle;
        this.flingBehavior = flingBehavior;
        this.overscroll = overscroll;
        this.density = density;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
    }

    @Override
    public final Object invoke(Object o) {
        ListBuilderScope scope = (ListBuilderScope) o;
        ComposableContentLambda keysComposable = new ComposableContentLambda(27);
        List items = this.items;
        // The count is read once, so addItems receives a fixed size taken at the time invoke runs.
        int size = items.size();
        ActionCallback keyCallback = new ActionCallback(7, keysComposable, items);
        ContentTypeLambda contentType = new ContentTypeLambda(1, items);
        // items is passed in both the first and fifteenth positions, so the row content receives
        // the same list in both places.
        ListItemContent rowContent = new ListItemContent(items, keyFactory, lazyState, reverseLayout, contentPadding,
                userScrollEnabled, enabled, headerContent, spacing, footerContent, emptyContent, itemSpacing,
                placementScope, itemContent, items, listStyle, flingBehavior, overscroll, density, loadingContent,
                errorContent);
        // Registers size entries with the key callback, the content-type lambda and a block
        // wrapping rowContent, all built over the same list.
        scope.addItems(size, keyCallback, contentType, new ComposableBlock(2039820996, true, rowContent));
        return UnitValue.INSTANCE;
    }
}
