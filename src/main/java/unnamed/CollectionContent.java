/*
 * Renders a collection screen as a callback that receives a scope argument (contentRepository),
 * the composer and change flags. It first builds remembered state and effects from the collection,
 * then lays out an outer row holding a header column and an item column, and finally shows a sort
 * dialog while sortOrder holds true. Each remembered object is read with composer.P() and is
 * rebuilt and stored with n0 only when one of its inputs reports a change or the slot still holds
 * the marker pt0.a. Every layout node follows the same sequence: g0, then m or q0 depending on
 * composer.S, then the rc5.L setters, and later a closing s(true), so opens and closes must stay
 * paired. All inputs come from the constructor's final fields, and the method never writes them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Holds every input the screen needs, fixed at construction, and implements the three-argument
 * callback e that performs the rendering.
 */
public final class CollectionContent implements ii2 {
    public final FetchPolicy collectionState;
    public final FetchPolicy pageState;
    public final ListState collection;
    public final Scheduler config;
    public final d94 sortable;
    public final boolean isError;
    public final d94 filterState;
    public final MediaItem listState;
    public final d94 sortOrder;
    public final CoroutineScope2 scrollBehavior;
    public final List entries;
    public final d94 filter;
    public final m27 typography;
    public final float itemHeight;
    public final aw5 contentPadding;
    public final String title;
    public final String tag;
    public final th2 onRetry;
    public final ListViewModel onSort;
    public final hi2 footer;
    public final FocusRegistry onItemClick;

    /**
     * Stores each argument as given. It makes no null or range checks, so a null is only caught
     * later, where a field is first dereferenced inside e.
     */
    public CollectionContent(FetchPolicy collectionState, FetchPolicy pageState, 
                             ListState collection, Scheduler config, 
                             d94 sortable, boolean isError, 
                             d94 filterState, MediaItem listState, 
                             d94 sortOrder, CoroutineScope2 scrollBehavior, 
                             List entries, d94 filter, 
                             m27 typography, float itemHeight, 
                             aw5 contentPadding, String title, 
                             String tag, th2 onRetry, 
                             ListViewModel onSort, hi2 footer, 
                             FocusRegistry onItemClick) {

        this.collectionState = collectionState;
        this.pageState = pageState;
        this.collection = collection;
        this.config = config;
        this.sortable = sortable;
        this.isError = isError;
        this.filterState = filterState;
        this.listState = listState;
        this.sortOrder = sortOrder;
        this.scrollBehavior = scrollBehavior;
        this.entries = entries;
        this.filter = filter;
        this.typography = typography;
        this.itemHeight = itemHeight;
        this.contentPadding = contentPadding;
        this.title = title;
        this.tag = tag;
        this.onRetry = onRetry;
        this.onSort = onSort;
        this.footer = footer;
        this.onItemClick = onItemClick;
    }

    /**
     * The scope, composer and flags arrive as Object and are cast. A flags argument that is not an
     * Integer fails with ClassCastException before anything is drawn.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        PersistentValueState contentRepository = (PersistentValueState) scopeArg;
        bj2 composer = (bj2) composerArg;
        int flags = (Integer) changedArg;
        // Starts as the caller's flags and gains bit 4 (changed) or bit 2 (unchanged) for the
        // scope argument, so later checks can use currentFlags & 14 without comparing again.
        int currentFlags = flags;

        // Null check: a null focus registry throws NullPointerException before anything is emitted.
        contentRepository.getClass();

        // When the caller left bits 1–2 unset, the focus registry's state is unknown and is compared
        // here. Bit 8 selects j instead of h for that comparison.
        if ((flags & 6) == 0) {
            if ((flags & 8) == 0 ? composer.h(contentRepository) : composer.j(contentRepository)) {
                currentFlags |= 4;
            } else {
                currentFlags |= 2;
            }
        }

        // When U returns false, the whole body is skipped and composer.X() runs in its place. The
        // second argument is true unless the bits selected by 19 equal exactly 18.
        if (composer.U(currentFlags & 1, (currentFlags & 19) != 18)) {
            FetchPolicy episodeRequest = this.collectionState;
            // Only the source of collectionState is compared, so flagState is recreated with a
            // null value each time that source changes, and is otherwise kept across passes.
            boolean epRequestChanged = composer.h(episodeRequest.source);
            Object epRequestRemembered = composer.P();
            l97 composerEmptyValue = pt0.a;
            if (epRequestChanged || epRequestRemembered == composerEmptyValue) {
                epRequestRemembered = new FlagState(null);
                composer.n0(epRequestRemembered);
            }
            FlagState flagState = (FlagState) epRequestRemembered;

            ListState collection = this.collection;
            long revision = collection.firstPageRevision;
            Long total = collection.total;
            ErrorDetails errorDetails = collection.headerError;
            List items = collection.items;
            boolean loading = collection.loading;
            // Boxes the revision so it can be passed as an Object key to kv3.l at the next step.
            Long revisionKey = revision;

            FetchPolicy pageState = this.pageState;
            Scheduler config = this.config;
            // The non-short-circuiting | makes every comparison call run on each pass, even after
            // an earlier one has already reported a change.
            boolean invalidate = composer.j(flagState) | composer.j(pageState) | composer.j(collection) | composer.h(config);
            Object invalidateRemembered = composer.P();
            if (invalidate || invalidateRemembered == composerEmptyValue) {
                invalidateRemembered = new SuspendAction3(flagState, pageState, collection, config, null, 3);
                composer.n0(invalidateRemembered);
            }

            // Passes pageState, the boxed first-page revision and the remembered SuspendAction3
            // (variant 3) built from flagState, pageState, collection and config.
            kv3.l(pageState, revisionKey, (hi2) invalidateRemembered, composer);

            d94 sortable = this.sortable;
            // The keys include the current value of sortable, read here on every pass, along with
            // the loading flags, the next-page error and the item list.
            Object[] keys = {loading, collection.loadingMore, collection.nextError, items, (Boolean) sortable.getValue()};

            // Keeps only the scope argument's bits. A value of 4 means it is flagged as changed,
            // so j does not have to be called on it.
            int ownFlags = currentFlags & 14;
            // The focus registry counts as changed when the caller flagged it (ownFlags 4) or, with
            // bit 8 set, when j reports a difference.
            boolean sortableChanged = composer.h(sortable) | composer.j(collection) | (ownFlags == 4 || (currentFlags & 8) != 0 && composer.j(contentRepository));
            Object sortableRemembered = composer.P();
            if (sortableChanged || sortableRemembered == composerEmptyValue) {
                sortableRemembered = new SuspendAction3(collection, contentRepository, sortable, null, 4);
                composer.n0(sortableRemembered);
            }

            kv3.n(keys, (hi2) sortableRemembered, composer);

            boolean isError = this.isError;
            // Groups every error-related field with isError. These keys go to kv3.n alongside a
            // CloseActionReference2 that also captures the scope argument, listState, config and
            // filterState.
            Object[] errorKeys = {collection.nextError, collection.cursor, collection.error, collection.query, collection.headerError, isError};

            d94 filterState = this.filterState;
            boolean filterStateChanged = composer.h(filterState) | composer.j(collection) | composer.i(isError) | (ownFlags == 4 || (currentFlags & 8) != 0 && composer.j(contentRepository));
            MediaItem episodeItem = this.listState;
            // Extends the filterState check with listState and config, because
            // CloseActionReference2 also captures both of them.
            boolean configChanged = filterStateChanged | composer.j(episodeItem) | composer.h(config);
            Object errorRemembered = composer.P();
            if (configChanged || errorRemembered == composerEmptyValue) {
                errorRemembered = new CloseActionReference2(collection, isError, contentRepository, episodeItem, config, filterState, null);
                composer.n0(errorRemembered);
            }

            kv3.n(errorKeys, (hi2) errorRemembered, composer);

            // Outer row holding the header column and the item column
            q34 modifier = q34.b;
            t34 fillMaxSize = g86.c(modifier, 1.0F);
            float baseUnit = Dimens.baseUnit;
            // Applies kv3.k0 to the full-size modifier with the numbers 58 and 24, producing the
            // outer row's modifier.
            t34 sizeDefault = kv3.k0(fillMaxSize, 58.0F, 24.0F);
            ExitInfoCast exitInfoCast = new ExitInfoCast(27);
            nl spacedArrangement = new nl(20.0F, true, exitInfoCast);
            rz rowAlignment = ta.u;
            iq5 rowPolicy = gq5.a(spacedArrangement, rowAlignment, composer, 0);
            // The composer's T value is hashed and then written with the setHash setter once the
            // node is open.
            int hashCode = Long.hashCode(composer.T);
            vo4 localMap = composer.n();
            t34 materialized = zn0.O(composer, sizeDefault);
            jt0.c.getClass();
            composer.g0();

            // When S is true the node is created through nodeFactory. Otherwise q0 is called, and
            // the rc5.L setters that follow apply to the existing node.
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, rowPolicy);
            ds0 setLocalMap = ta.M;
            rc5.L(setLocalMap, composer, localMap);

            Integer valueOf = hashCode;
            ds0 setHash = ta.O;
            rc5.L(setHash, composer, valueOf);

            // Runs between the hash setter and the modifier setter, the same order used again in
            // the nested nodes below.
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, materialized);

            // Header column
            t34 fillMaxSize2 = g86.b(g86.o(modifier, Dimens.spacing(5)), 1.0F);
            qz headerAlignment = ta.y;
            ll topArrangement = p81.d;
            km0 align = jm0.a(topArrangement, headerAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            vo4 localMap2 = composer.n();
            t34 materialized2 = zn0.O(composer, fillMaxSize2);
            composer.g0();

            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, align);
            rc5.L(setLocalMap, composer, localMap2);
            k85.p(hashCode2, composer, setHash, composer);
            rc5.L(setModifier, composer, materialized2);

            float headerHeight = Dimens.headerHeight;
            // The header box has height Dimens.headerHeight and is given the la3 element with
            // arguments 1.0F and true.
            t34 headerModifier = g86.o(modifier, headerHeight).d(new la3(1.0F, true));

            CoroutineScope2 scrollBehavior = this.scrollBehavior;
            m27 typography = this.typography;
            float itemHeight = this.itemHeight;
            aw5 index = this.contentPadding;
            d94 filter = this.filter;
            String title = this.title;
            String tag = this.tag;

            // The header body is wrapped by cm0.W under a fixed key and captures filter, scroll,
            // typography, sizing, error and title inputs, so it is rebuilt from those values on
            // each call.
            y10.h(headerModifier, null, false, cm0.W(899522788, new CollectionHeaderContent(filterState, scrollBehavior, typography, itemHeight, index, contentRepository, collection, filter, config, episodeItem, isError, title, tag), composer), composer, 3072, 6);

            List entries = this.entries;
            boolean noEntries = entries.isEmpty();
            d94 sortOrder = this.sortOrder;
            th2 onRetry = this.onRetry;
            ListViewModel onSort = this.onSort;

            // Action row with the sort and retry buttons
            if (noEntries && (isError || errorDetails == null)) {
                // Each branch opens its own group with d0 and closes it with s(false), so the
                // composer sees a distinct group whichever way the condition goes.
                composer.d0(-152108108);
                composer.s(false);
            } else {
                composer.d0(-836243003);

                t34 headerRow = g86.o(modifier, headerHeight);
                headerRow.getClass();
                // The row is built from the header-height modifier with ModifierBlock(16), then
                // y10.Q with y10.O(composer) and false, and finally mediumPadding through kv3.j0.
                t34 sizeDefault2 = kv3.j0(y10.Q(z33.L(headerRow, new ModifierBlock(16)), y10.O(composer), false), Dimens.mediumPadding);

                // Recreated when the focus registry, error flag, collection, filter, scroll behaviour
                // or config changes. It is attached to the row modifier through y10.G.
                boolean keyHandlerChanged = (ownFlags == 4 || (currentFlags & 8) != 0 && composer.j(contentRepository)) | composer.i(isError) | composer.j(collection) | composer.h(filter) | composer.j(scrollBehavior) | composer.h(config);
                Object pointerInputRemembered = composer.P();
                if (keyHandlerChanged || pointerInputRemembered == composerEmptyValue) {
                    pointerInputRemembered = new KeyEventFilterLambda(contentRepository, isError, collection, scrollBehavior, filter, config);
                    composer.n0(pointerInputRemembered);
                }

                t34 sizeDefault3 = y10.G(sizeDefault2, (Callback) pointerInputRemembered);
                float rowSpacing = Dimens.actionSpacing;
                ExitInfoCast exitInfoCast2 = new ExitInfoCast(28);
                iq5 rowPolicy2 = gq5.a(new nl(rowSpacing, true, exitInfoCast2), rowAlignment, composer, 0);

                int hashCode3 = Long.hashCode(composer.T);
                vo4 localMap3 = composer.n();
                t34 materialized3 = zn0.O(composer, sizeDefault3);
                composer.g0();

                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.q0();
                }
                rc5.L(setMeasurePolicy, composer, rowPolicy2);
                rc5.L(setLocalMap, composer, localMap3);
                k85.p(hashCode3, composer, setHash, composer);
                rc5.L(setModifier, composer, materialized3);

                // Checked again inside the row, because the row may exist only for the retry
                // button while entries is empty.
                if (!entries.isEmpty()) {
                    composer.d0(-1811852098);
                    ce6 strings = LocalizedStrings.localeKey;
                    String stringResource = LocalizedStrings.stringResource("排序", "Sort", composer);

                    // SortCallback variant 1 depends only on filterState and sortOrder. The
                    // separate ClickLambda variant 19 built below is combined with the sort icon
                    // through mt.K.
                    boolean sortChanged = composer.h(filterState) | composer.h(sortOrder);
                    Object sortRemembered = composer.P();
                    if (sortChanged || sortRemembered == composerEmptyValue) {
                        sortRemembered = new SortCallback(filterState, sortOrder, 1);
                        composer.n0(sortRemembered);
                    }
                    rh2 onSortClick = (rh2) sortRemembered;

                    t34 iconPainter = RememberIconPainter.icon(modifier, "sort", null, composer, 54, 2);
                    boolean changed = composer.h(filterState);
                    Object clickRemembered = composer.P();
                    if (changed || clickRemembered == composerEmptyValue) {
                        clickRemembered = new ClickLambda(filterState, 19);
                        composer.n0(clickRemembered);
                    }
                    ActionButton.showTitleWithSubtitle(stringResource, onSortClick, mt.K(iconPainter, (th2) clickRemembered), false, false, MaterialIcon.DISPLAY, null, composer, 196608, 88);
                    composer.s(false);
                } else {
                    composer.d0(-332639339);
                    composer.s(false);
                }

                if (!isError && errorDetails != null) {
                    composer.d0(-1811843197);
                    ce6 strings2 = LocalizedStrings.localeKey;
                    String stringResource2 = LocalizedStrings.stringResource("重试合集信息", "Retry collection information", composer);

                    // RetryCallback variant 1 captures the collection, pageState, onRetry, onSort
                    // and sortable, and is rebuilt when any of them changes.
                    boolean retryChanged = composer.j(collection) | composer.h(sortable) | composer.j(pageState) | composer.h(onRetry) | composer.j(onSort);
                    Object retryRemembered = composer.P();
                    if (retryChanged || retryRemembered == composerEmptyValue) {
                        retryRemembered = new RetryCallback(collection, pageState, onRetry, onSort, sortable, 1);
                        composer.n0(retryRemembered);
                    }
                    rh2 onRetryClick = (rh2) retryRemembered;

                    t34 retryIconPainter = RememberIconPainter.icon(modifier, "header-retry", null, composer, 54, 2);
                    boolean filterChanged = composer.h(filterState);
                    Object filterRemembered = composer.P();
                    if (filterChanged || filterRemembered == composerEmptyValue) {
                        filterRemembered = new ClickLambda(filterState, 20);
                        composer.n0(filterRemembered);
                    }
                    ActionButton.showTitleWithSubtitle(stringResource2, onRetryClick, mt.K(retryIconPainter, (th2) filterRemembered), false, false, MaterialIcon.REFRESH, null, composer, 196608, 88);
                    composer.s(false);
                } else {
                    composer.d0(-332297099);
                    composer.s(false);
                }
                // The first s(true) closes the action row node and the s(false) closes the group
                // opened at -836243003. Both must run in this order.
                composer.s(true);
                composer.s(false);
            }
            // Closes the header column node opened before the header box.
            composer.s(true);

            // Item column
            t34 fillMaxSize5 = g86.b(g86.o(modifier, Dimens.spacing(7)), 1.0F);
            qz itemAlignment = ta.x;
            km0 align2 = jm0.a(topArrangement, itemAlignment, composer, 0);
            int hashCode4 = Long.hashCode(composer.T);
            vo4 localMap4 = composer.n();
            t34 materialized4 = zn0.O(composer, fillMaxSize5);
            composer.g0();

            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, align2);
            rc5.L(setLocalMap, composer, localMap4);
            k85.p(hashCode4, composer, setHash, composer);
            rc5.L(setModifier, composer, materialized4);

            float mediumPadding = Dimens.mediumPadding;
            // Applies mediumPadding through kv3.l0 with 0.0F as the other padding value and 1 as
            // the last argument.
            t34 fillWidth = kv3.l0(modifier, 0.0F, mediumPadding, 1);

            float spacingValue = Dimens.sectionSpacing;
            ExitInfoCast exitInfoCast3 = new ExitInfoCast(27);
            km0 align3 = jm0.a(new nl(spacingValue, true, exitInfoCast3), itemAlignment, composer, 0);
            int hashCode5 = Long.hashCode(composer.T);
            vo4 localMap5 = composer.n();
            t34 materialized5 = zn0.O(composer, fillWidth);
            composer.g0();

            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, align3);
            rc5.L(setLocalMap, composer, localMap5);
            k85.p(hashCode5, composer, setHash, composer);
            rc5.L(setModifier, composer, materialized5);

            ce6 strings3 = LocalizedStrings.localeKey;
            String stringResource3 = LocalizedStrings.stringResource("合集内容", "Collection items", composer);

            // Created once and never rebuilt, because no input is compared. Only the empty marker
            // triggers construction.
            Object sizeRemembered = composer.P();
            if (sizeRemembered == composerEmptyValue) {
                sizeRemembered = new FocusCallback(2);
                composer.n0(sizeRemembered);
            }

            t34 titleModifier = a06.b(modifier, false, (th2) sizeRemembered);
            ce6 typographyLocal = a47.a;

            // Draws the "Collection items" title using the g style read from the typography local
            // a47.a.
            cp6.b(stringResource3, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typographyLocal)).g, composer, 0, 0, 65532);

            // The first matching case wins: error, then a known total, then loading, then the
            // loaded count. For example, with isError false, total null, loading false and 3
            // items, it shows the "{0} loaded" text with 3.
            String status;
            if (isError) {
                composer.d0(-2049876446);
                status = LocalizedStrings.stringResource("无法访问此合集", "Collection unavailable", composer);
                composer.s(false);
            } else if (total != null) {
                composer.d0(-2049873534);
                status = LocalizedStrings.formattedStringResource("共 {0} 项", "{0} items", Arrays.copyOf(new Object[]{total}, 1), composer);
                composer.s(false);
            } else if (loading) {
                composer.d0(-2049870832);
                status = LocalizedStrings.stringResource("正在加载", "Loading", composer);
                composer.s(false);
            } else {
                composer.d0(-2049868950);
                status = LocalizedStrings.formattedStringResource("已加载 {0} 项", "{0} loaded", Arrays.copyOf(new Object[]{Integer.valueOf(items.size())}, 1), composer);
                composer.s(false);
            }

            aq6 statusStyle = ((z37) composer.l(typographyLocal)).k;
            // Uses the k text style and the color returned by j() on the color scheme local am0.a.
            cp6.b(status, null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);

            // Closes the inner column holding the title and status texts.
            composer.s(true);

            hi2 footer = this.footer;
            // Emits the item list with mediumPadding. CollectionItemsContent captures the scope
            // argument, filterState, config, collection, footer, pageState, filter, sortable,
            // onRetry and onSort.
            rc5.o(mediumPadding, cm0.W(-240632878, new CollectionItemsContent(contentRepository, filterState, config, collection, footer, pageState, filter, sortable, onRetry, onSort), composer), composer, 48);

            // Closes the item column and then the outer row, matching the two nodes still open at
            // this point.
            composer.s(true);
            composer.s(true);

            // Sort dialog
            if ((Boolean) sortOrder.getValue()) {
                // Shown only while sortOrder holds true. Dismissing runs CloseActionReference with
                // the scroll behaviour, sortOrder and focus registry.
                composer.d0(1405839335);

                String sortTitle = LocalizedStrings.stringResource("排序", "Sort", composer);

                // Reuses the same scope-argument test as the earlier handlers, so
                // CloseActionReference variant 0 is rebuilt when that argument, sortOrder or
                // scrollBehavior changes.
                boolean compositionChanged = composer.h(sortOrder) | composer.j(scrollBehavior) | (ownFlags == 4 || (currentFlags & 8) != 0 && composer.j(contentRepository));
                Object releaseRemembered = composer.P();
                if (compositionChanged || releaseRemembered == composerEmptyValue) {
                    releaseRemembered = new CloseActionReference(scrollBehavior, sortOrder, contentRepository, 0);
                    composer.n0(releaseRemembered);
                }
                rh2 onDismiss = (rh2) releaseRemembered;

                FocusRegistry onItemClick = this.onItemClick;
                // The dialog body receives collectionState, onItemClick, pageState, sortOrder,
                // scroll, the scope argument, the entries, flagState, the collection and onSort.
                Dialogs.ConfirmDialog(sortTitle, onDismiss, null, cm0.W(540240153, new ConfigScreenContent(this.collectionState, onItemClick, pageState, sortOrder, scrollBehavior, contentRepository, entries, flagState, collection, onSort), composer), composer, 3072, 4);

                composer.s(false);
            } else {
                composer.d0(632041230);
                composer.s(false);
            }
        } else {
            // Reached when U declines the work. The composer skips this group, and no state or
            // node above is touched.
            composer.X();
        }
        // Always returns o57.a, whether or not the body ran.
        return o57.a;
    }
}
