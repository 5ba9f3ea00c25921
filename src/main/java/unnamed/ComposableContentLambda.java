/*
 * Bundles many small callbacks into one class whose int index picks the body to run. The
 * two-argument invoke switches over kinds 0 to 28. Kinds 0 to 15 are composable bodies that draw
 * one icon, label, result view or spacer, or nothing, and skip their group when the composer
 * reports no work. Kinds 16 to 19 set a property on a PlaybackNode, kind 20 is a context-folding
 * step, and the rest compare, complete, build keys or create values. The three-argument invoke
 * runs kinds 29 and 30, the row bodies that read the six captured fields, so those two kinds must
 * come from the six-argument constructors, whose values their bodies dereference.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ComposableContentLambda implements TwoArgFunction, TriFunction {
    /**
     * Chosen once at construction; both invoke methods branch on it to pick a body.
     */
    public final int index;
    // The six values the row-content kinds (29 and 30, run through the three-argument invoke) capture.
    public final Object first, second, third, fourth, fifth, sixth;

    /**
     * For kinds that take everything they need from the invoke arguments; with index 29 or 30 the
     * row body would dereference the null fields.
     */
    public ComposableContentLambda(int index) {
        this.index = index;
        // The fields are final, so each constructor must assign all six even when the kind never
        // reads them.
        this.first = this.second = this.third = this.fourth = this.fifth = this.sixth = null;
    }

    /**
     * Kind 29, the icon library's actions (IconLibraryContent case 0, in its actions row): Refresh
     * (while no operation runs) and Remove tell onAction the pack and whether it goes (removing
     * says which operation the progress line names), and Details shows or hides the pack's
     * description. The header (the icon view model) is the screen's; the buttons do not read it.
     */
    public ComposableContentLambda(FlowProperty operation, HeaderController header, ValueListener onAction, IconPack iconPack,
            MutableValueHolder removing, MutableValueHolder showDetails) {
        // The row body casts the fields back by position: first is operation, third onAction,
        // fourth iconPack, fifth removing, sixth showDetails, so these positions must match those
        // casts.
        this.index = 29;
        this.first = operation;
        this.second = header;
        this.third = onAction;
        this.fourth = iconPack;
        this.fifth = removing;
        this.sixth = showDetails;
    }

    /**
     * Kind 30, the backup route list's heading action (IconLibraryContent case 4): Add opens the
     * route editor on a new, empty route (no edited route), and Done leaves the list through onBack.
     * The route item, listener and list view model are the screen's; the buttons do not read them.
     */
    public ComposableContentLambda(MutableValueHolder editing, RouteInfoItem routeInfoItem, ValueListener listener, ListViewModel listViewModel,
            Callback onBack, MutableValueHolder editedRoute) {
        // The kind-30 row body reads back only first as editing, fifth as onBack and sixth as
        // editedRoute, so these positions must match its casts.
        this.index = 30;
        this.first = editing;
        this.second = routeInfoItem;
        this.third = listener;
        this.fourth = listViewModel;
        this.fifth = onBack;
        this.sixth = editedRoute;
    }

    /** Kinds 29 and 30: row content (the row scope, the composer and the changed flags); the other kinds take two arguments. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // A null changed flag fails here on unboxing, and any argument of another type fails its
        // cast.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is bit 0 of changed, and the second is false only when bits 0 and 4
        // together read exactly 16: changed 16 gives 16 and false, changed 17 gives 17 and true,
        // changed 0 gives 0 and true.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // On a skip no captured value is read and no button lambda is created.
            composer.skipToGroupEnd();
            return NoResult.INSTANCE;
        }
        if (index == 29) {
            FlowProperty operation = (FlowProperty) first;
            ValueListener onAction = (ValueListener) third;
            IconPack iconPack = (IconPack) fourth;
            MutableValueHolder removing = (MutableValueHolder) fifth;
            MutableValueHolder showDetails = (MutableValueHolder) sixth;
            // busy is read from the operation's current TxStatus once per pass; its negation goes
            // to both Refresh and Remove, while Details passes a constant true, so only the first
            // two buttons vary with it.
            boolean busy = ((TxStatus) operation.getValue()).a;
            // The lambda's argument is ignored; removing is set before onAction runs, so anything
            // onAction triggers already sees the false flag.
            ActionButton.a(LocalizedStrings.stringResource("\u5237\u65b0\u56fe\u6807\u5e93", "Refresh icon library", composer), unit -> {
                removing.setValue(Boolean.FALSE);
                return onAction.invoke(iconPack, Boolean.FALSE);
            }, RememberIconPainter.rememberPainter(EmptyModifier.INSTANCE, "icon-pack-refresh", null, composer, 54, 2), !busy, true, null, null, composer, 0, 96);
            // Same order as Refresh, with true both for removing and for onAction's second
            // argument.
            ActionButton.a(LocalizedStrings.stringResource("\u79fb\u9664\u56fe\u6807\u5e93", "Remove icon library", composer), unit -> {
                removing.setValue(Boolean.TRUE);
                return onAction.invoke(iconPack, Boolean.TRUE);
            }, RememberIconPainter.rememberPainter(EmptyModifier.INSTANCE, "icon-pack-remove", null, composer, 54, 2), !busy, false, null, null, composer, 0, 96);
            ActionButton.a(LocalizedStrings.stringResource("\u8be6\u60c5", "Details", composer), unit -> {
                // Toggles by comparing with TRUE, so null and false both become TRUE and only TRUE
                // becomes FALSE; three presses starting from null give TRUE, FALSE, TRUE.
                showDetails.setValue(!Boolean.TRUE.equals(showDetails.getValue()));
                return NoResult.INSTANCE;
            }, RememberIconPainter.rememberPainter(EmptyModifier.INSTANCE, "icon-pack-details", null, composer, 54, 2), true, false, null, null, composer, 0, 96);
            // With a null description, pressing Details still flips the flag but draws nothing
            // extra.
            if (Boolean.TRUE.equals(showDetails.getValue()) && iconPack.description != null) {
                NoteTextKt.NoteText(iconPack.description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
            }
        } else if (index == 30) {
            MutableValueHolder editing = (MutableValueHolder) first;
            Callback onBack = (Callback) fifth;
            MutableValueHolder editedRoute = (MutableValueHolder) sixth;
            ActionButton.a(LocalizedStrings.stringResource("\u6dfb\u52a0", "Add", composer), unit -> {
                editedRoute.setValue(null);
                // editedRoute is cleared first; then each press builds a new RouteInfo whose first
                // field is a random UUID string and whose other fields are empty strings, 0 or
                // false, so repeated presses get distinct random ids.
                editing.setValue(new RouteInfo(java.util.UUID.randomUUID().toString(), "", "", 0, false, false, "", false));
                return NoResult.INSTANCE;
            }, RememberIconPainter.rememberPainter(EmptyModifier.INSTANCE, "route-add", null, composer, 54, 2), true, true, null, null, composer, 0, 96);
            // onBack is handed over as the click action itself, so pressing Done changes no state
            // held here.
            ActionButton.a(LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer), onBack,
                    RememberIconPainter.rememberPainter(EmptyModifier.INSTANCE, "route-done", null, composer, 54, 2), true, false, null, null, composer, 0, 96);
        }
        // A kind other than 29 or 30 reaching this method passes the skip check and then draws
        // nothing.
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // z is never set to true, so (changed & 3) != 2 ? true : z reduces to (changed & 3) != 2:
        // changed 2 passes false, while 0, 1 and 3 pass true.
        boolean z = false;
        // Shared return for each case that produces no value of its own.
        Object unit = NoResult.INSTANCE;
        switch(index) {
            // Kinds 0, 2, 3 and 4 have identical bodies: a chevron icon with no modifier and the
            // same trailing flags.
            case 0: {
                UiComposer composer = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ComposeHelpers2.StyledText(MaterialIcon.CHEVRON_RIGHT, null, null, 0L, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer1 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer1.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    FlowHolder flowHolder0 = LocalizedStrings.localeKey;
                    // The NoteText argument list here differs from kind 7's in the tenth value (1
                    // instead of 0) and in the last two masks.
                    NoteTextKt.NoteText(LocalizedStrings.stringResource("轮播内容", "Carousel content", composer1), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, composer1, 0, 0xC00, 0x1DFFE);
                }
                else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer2 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer2.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ComposeHelpers2.StyledText(MaterialIcon.CHEVRON_RIGHT, null, null, 0L, composer2, 6, 14);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer3 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer3.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ComposeHelpers2.StyledText(MaterialIcon.CHEVRON_RIGHT, null, null, 0L, composer3, 6, 14);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer4 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer4.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ComposeHelpers2.StyledText(MaterialIcon.CHEVRON_RIGHT, null, null, 0L, composer4, 6, 14);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer5 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer5.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Kind 5 differs from the chevron kinds: a filled play icon given a modifier
                    // that fills the full fraction 1.0, with different trailing flags.
                    UiModifier modifier0 = SizeModifiers.fill(modifier, 1.0F);
                    ComposeHelpers2.StyledText(MaterialIcon.PLAY_FILLED, modifier0, null, 0L, composer5, 0x36, 12);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer6 = (UiComposer)p1;
                int changed = (Integer)p2;
                // Kinds 6, 13 and 15 draw nothing; they only honour the skip request.
                if(!composer6.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer7 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer7.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    FlowHolder flowHolder1 = LocalizedStrings.localeKey;
                    NoteTextKt.NoteText(LocalizedStrings.stringResource("组件", "Component", composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 0x1FFFE);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer8 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer8.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Kind 8 shows the result view with both boolean arguments false and both
                    // object arguments null.
                    ResultContent.showResult(false, null, false, null, composer8, 0x36, 60);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer9 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer9.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Kinds 9, 10 and 11 share one shape, an icon sized to Dimens.iconSize, and
                    // differ only in which icon.
                    ComposeHelpers2.StyledText(MaterialIcon.PAIR, SizeModifiers.size(modifier, Dimens.iconSize), null, 0L, composer9, 6, 12);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer10 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer10.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ComposeHelpers2.StyledText(MaterialIcon.DISPLAY, SizeModifiers.size(modifier, Dimens.iconSize), null, 0L, composer10, 6, 12);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer11 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer11.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ComposeHelpers2.StyledText(MaterialIcon.SERVER, SizeModifiers.size(modifier, Dimens.iconSize), null, 0L, composer11, 6, 12);
                }
                else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer12 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer12.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Kind 12 draws a check icon with the same arguments as the chevron kinds.
                    ComposeHelpers2.StyledText(MaterialIcon.CHECK, null, null, 0L, composer12, 6, 14);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer13 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(!composer13.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer14 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(composer14.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Kind 14 draws the spacer component, passing 6 and the composer.
                    SpacerComponent.INSTANCE.Content(6, composer14);
                }
                else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer15 = (UiComposer)p1;
                int changed = (Integer)p2;
                if(!composer15.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 16 to 19 are setters in which p1 is the PlaybackNode and p2 the new value;
            // kind 16 sets the modifier.
            case 16: {
                ((PlaybackNode) p1).setModifier((UiModifier)p2);
                return unit;
            }
            case 17: {
                PersistentSetMap valueProvider0 = (PersistentSetMap)p2;
                PlaybackNode playbackNode0 = (PlaybackNode) p1;
                // Kind 17 applies the new composition-local map first, then re-reads density,
                // layout direction and window insets from it, in that order.
                playbackNode0.setCompositionLocalMap(valueProvider0);
                NodeSequence nodeChain0 = playbackNode0.nodeChain;
                playbackNode0.setDensity((DensityValue)CoroutineUtils2.resolveLocal((PersistentSetMap)valueProvider0, LocalKeys.density));
                DirectionMode layoutDirection0 = (DirectionMode)CoroutineUtils2.resolveLocal((PersistentSetMap)valueProvider0, LocalKeys.layoutDirection);
                // Only a changed layout direction triggers the invalidation steps; an equal
                // direction goes straight to the insets.
                if(playbackNode0.layoutDirection != layoutDirection0) {
                    playbackNode0.layoutDirection = layoutDirection0;
                    playbackNode0.invalidateLayout();
                    // A node with a parent notifies the parent through onDensityChanged; a root
                    // node instead invalidates its host view, and a root without an owner skips
                    // that step.
                    PlaybackNode playbackNode1 = playbackNode0.getParentNode();
                    if(playbackNode1 != null) {
                        playbackNode1.onDensityChanged();
                    }
                    else {
                        ComposeHostView viewHost0 = playbackNode0.owner;
                        if(viewHost0 != null) {
                            ((ComposeHostView)viewHost0).invalidate();
                        }
                    }
                    playbackNode0.onLayoutDirectionChanged();
                    // Every node in the chain, from head through child links, is notified after
                    // the node itself.
                    for(LayoutNode2 node = (LayoutNode2)nodeChain0.head; node != null; node = node.child) {
                        node.onLayoutChanged();
                    }
                }
                playbackNode0.setWindowInsets((InsetsConfig)CoroutineUtils2.resolveLocal((PersistentSetMap)valueProvider0, LocalKeys.windowInsets));
                // The head is read without a null check, so the chain must have a head here.
                LayoutNode2 chainNode = (LayoutNode2)nodeChain0.head;
                // Bit 0x8000 of aggregateMask gates the walk; when the head lacks it, no chain
                // node is visited.
                if((chainNode.aggregateMask & 0x8000) != 0) {
                    for(; chainNode != null; chainNode = chainNode.child) {
                        if((chainNode.kindSet & 0x8000) != 0) {
                            // Walks the node and its delegates, using a stack for branches.
                            LayoutNode2 current = chainNode;
                            g94 pending = null;
                            while(current != null) {
                                if(current instanceof ModifierNodeWrapper) {
                                    LayoutNode2 wrapped = current.wrapped;
                                    // An attached wrapped node is remeasured now; a detached one
                                    // only has needsUpdate set.
                                    if(wrapped.isAttached) {
                                        LayoutNodeUtils.remeasure(wrapped);
                                    }
                                    else {
                                        wrapped.needsUpdate = true;
                                    }
                                }
                                else if((current.kindSet & 0x8000) != 0 && current instanceof wd1) {
                                    LayoutNode2 delegate = ((wd1)current).delegate;
                                    int matched = 0;
                                    for(; delegate != null; delegate = delegate.child) {
                                        if((delegate.kindSet & 0x8000) != 0) {
                                            // The first matching delegate becomes current for the
                                            // next loop pass. With delegates D1, D2 and D3 all
                                            // matching, D1 becomes current, D2 pushes D1 and then
                                            // D2 and clears current, and D3 is pushed too, leaving
                                            // pending holding D1, D2, D3.
                                            if(++matched == 1) {
                                                current = delegate;
                                            }
                                            else {
                                                if(pending == null) {
                                                    pending = new g94(new LayoutNode2[16]);
                                                }
                                                if(current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match continues with that delegate directly;
                                    // zero or several matches fall through and take the next node
                                    // from pending, which is still null if no branch was ever
                                    // pushed.
                                    if(matched == 1) {
                                        continue;
                                    }
                                }
                                current = (LayoutNode2) ComposeHelpers3.lastNodeOrNull(pending);
                            }
                        }
                        // The walk ends at the first chain node whose aggregate mask lacks the
                        // bit, not only at the end of the chain.
                        if((chainNode.aggregateMask & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            // Kind 18 sets the node's UiState; kind 19 stores the unboxed Integer in priority, so
            // a null p2 fails on unboxing.
            case 18: {
                ((PlaybackNode) p1).setUiState((UiState)p2);
                return unit;
            }
            case 19: {
                ((PlaybackNode) p1).priority = (Integer)p2;
                return unit;
            }
            case 20: {
                // Kind 20 is a fold step in which p1 is the context built so far and p2 the next
                // element; any element with the same key is dropped before joining.
                CoroutineContextHolder accumulated = (CoroutineContextHolder)p1;
                ContextElement element = (ContextElement)p2;
                CoroutineContextHolder result = element;
                CoroutineContextHolder removed = (CoroutineContextHolder) accumulated.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // When nothing remains after dropping the element's key, the element alone is the
                // result.
                if(removed != empty) {
                    // Keeps the interceptor outermost in the combined context.
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    InterceptorElement interceptor = (InterceptorElement)removed.get(interceptorKey);
                    if(interceptor == null) {
                        result = new JoinedContext(element, removed);
                    }
                    else {
                        CoroutineContextHolder left = (CoroutineContextHolder) removed.minusKey(interceptorKey);
                        if(left == empty) {
                            result = new JoinedContext(interceptor, result);
                        }
                        else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, left));
                        }
                    }
                }
                return result;
            }
            case 21: {
                Boolean boolean0 = (Boolean)p1;
                // booleanValue is called only to unbox, so a null p1 throws NullPointerException;
                // otherwise the same Boolean is returned.
                boolean0.booleanValue();
                return boolean0;
            }
            // Kinds 22 and 23 have the same body, adding the element p2 to the context p1 through
            // plus.
            case 22: {
                return ((CoroutineContextHolder)p1).plus((ContextElement)p2);
            }
            case 23: {
                return ((CoroutineContextHolder)p1).plus((ContextElement)p2);
            }
            case 24: {
                // Kinds 24 and 25 order two boxes by their value fields through
                // Checks.compareValues, for LongBox and LongKey respectively.
                return Checks.compareValues(((LongBox)p1).value, ((LongBox)p2).value);
            }
            case 25: {
                return Checks.compareValues(((LongKey)p1).value, ((LongKey)p2).value);
            }
            case 26: {
                DataStoreScope scope = (DataStoreScope)p1;
                Throwable cause = (Throwable)p2;
                // A null cause is replaced by a CancellationException, so the completion always
                // fails with a non-null throwable.
                scope.completion.completeExceptionally(cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause);
                return unit;
            }
            // Kind 27 unboxes p1, so a null p1 fails, then ignores its value and builds the key
            // from the media item's identity alone.
            case 27: {
                ((Integer)p1).intValue();
                return AppUtils2.buildCacheKey(((MediaItem)p2).identity);
            }
            // Kind 28 ignores both arguments.
            case 28: {
                return MediaUiUtils2.createDefault();
            }
            default: {
                // Any index not listed above, including 29 and 30 when called with two arguments,
                // lands here and returns a wrapped PackedSize built from a fixed constant.
                ConverterSpec converter = StateUtils.converter;
                Map thresholds = ThresholdTable.thresholds;
                return StateUtils.wrapValue(new PackedSize(4294967297L));
            }
        }
    }
}
