/*
 * Draws the header area of a media list inside a vertical column. The column holds a title row
 * with an action bar, a summary line, an optional description with a read-more button, an optional
 * header notice, library tabs, a retry block and an empty-state message. All displayed data comes
 * from a single ListState snapshot and from the source on the FetchPolicy. Click handlers are kept
 * in the composer's slots and rebuilt only when the inputs they capture change. Every group opened
 * with d0 is closed by a matching s call, so adding or removing a branch must keep these pairs
 * balanced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The constructor only stores its arguments. The values are read in invoke, and most are also
 * compared through the composer to decide whether a cached handler must be rebuilt.
 */
public final class MediaListScreen implements SuspendFunction2 {
   public final FetchPolicy state;
   public final ListState listState;
   public final Map settings;
   public final d94 scrollState;
   public final SettingsConfig navigation;
   public final CoroutineScope2 dispatcher;
   public final d94 errorState;
   public final FlagState scope;
   public final FadeTimer onItemClick;
   public final FadeTimer onSelect;
   public final FadeCurve pager;
   public final kb3 controller;
   public final FocusRegistry request;
   public final ListViewModel onRefresh;
   public final ListState parentList;
   public final String title;
   public final List sortOptions;
   public final th2 onReload;
   public final d94 sortOrder;
   public final d94 retryable;

   public MediaListScreen(
      FetchPolicy state,
      ListState listState,
      Map settings,
      d94 scrollState,
      SettingsConfig navigation,
      CoroutineScope2 dispatcher,
      d94 errorState,
      FlagState scope,
      FadeTimer onItemClick,
      FadeTimer onSelect,
      FadeCurve pager,
      kb3 controller,
      FocusRegistry request,
      ListViewModel onRefresh,
      ListState parentList,
      String title,
      List sortOptions,
      th2 onReload,
      d94 sortOrder,
      d94 retryable
   ) {
      this.state = state;
      this.listState = listState;
      this.settings = settings;
      this.scrollState = scrollState;
      this.navigation = navigation;
      this.dispatcher = dispatcher;
      this.errorState = errorState;
      this.scope = scope;
      this.onItemClick = onItemClick;
      this.onSelect = onSelect;
      this.pager = pager;
      this.controller = controller;
      this.request = request;
      this.onRefresh = onRefresh;
      this.parentList = parentList;
      this.title = title;
      this.sortOptions = sortOptions;
      this.onReload = onReload;
      this.sortOrder = sortOrder;
      this.retryable = retryable;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      NodeSetter setModifier = Nodes.SET_MODIFIER;
      NodeSetter setKeyHash = Nodes.SET_HASH;
      NodeSetter setLocals = Nodes.SET_LOCALS;
      NodeSetter setMeasurePolicy = Nodes.SET_MEASURE;
      bj2 composer = (bj2)composerArg;
      int changed = (Integer)changedArg;
      HorizontalAlignment alignment = Nodes.START;
      // When this check returns false, the whole body is skipped and composer.X() is called
      // instead. The check is given the low bit of changed and whether the two low bits differ
      // from 2.
      if (composer.U(changed & 1, (changed & 3) != 2)) {
         float spacing = Dimens.listSpacing;
         // The column's measure policy uses Dimens.listSpacing between children and start
         // horizontal alignment.
         RememberKey columnPolicy = RememberHelpers.rememberKey(
            new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)), alignment, composer, 0
         );
         // A layout node is emitted in a fixed order. First the key hash, locals and modifier are
         // read, then g0 runs, then the node is either created with factory (when composer.S is
         // true) or reused via q0. After that the measure policy, locals, hash and modifier are
         // set. The row node at the next level and the retry column repeat the same sequence.
         int keyHash = Long.hashCode(composer.T);
         LocalValues locals = composer.n();
         DefaultModifier modifier = DefaultModifier.instance;
         Modifier2 columnModifier = ModifierFactory.materialize(composer, modifier);
         composer.g0();
         boolean inserting = composer.S;
         kotlin.jvm.functions.Function0 factory = PlaybackNode.factory;
         if (inserting) {
            composer.m(factory);
         } else {
            composer.q0();
         }

         ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, columnPolicy);
         ComposeHelpers2.rememberIfChanged(setLocals, composer, locals);
         k85.p(keyHash, composer, setKeyHash, composer);
         ComposeHelpers2.rememberIfChanged(setModifier, composer, columnModifier);
         Modifier2 fill = IconSet.fillMaxWidth;
         ListState listState = this.listState;
         // invalid ORs together thirteen input checks. The remembered callback is reused only when
         // none of the thirteen inputs changed and the slot does not hold the pt0.a marker.
         // Otherwise a new ListCallback is built and stored with n0.
         boolean invalid = composer.j(this.state);
         invalid |= composer.j(listState);
         invalid |= composer.j(this.settings);
         invalid |= composer.h(this.scrollState);
         invalid |= composer.h(this.navigation);
         invalid |= composer.j(this.dispatcher);
         invalid |= composer.h(this.errorState);
         invalid |= composer.j(this.scope);
         invalid |= composer.j(this.onItemClick);
         invalid |= composer.j(this.onSelect);
         invalid |= composer.h(this.pager);
         invalid |= composer.h(this.controller);
         invalid |= composer.j(this.request);
         Object remembered = composer.P();
         Object empty = pt0.a;
         Object listCallback;
         if (!invalid && remembered != empty) {
            listCallback = remembered;
         } else {
            listCallback = new ListCallback(
               this.state,
               listState,
               this.settings,
               this.dispatcher,
               this.scrollState,
               this.navigation,
               this.request,
               this.scope,
               this.errorState,
               this.onItemClick,
               this.onSelect,
               this.pager,
               this.controller
            );
            composer.n0(listCallback);
         }

         // Attaching the list callback to a fill-max-width modifier gives the title row both the
         // full width and that callback.
         Modifier2 listModifier = CoroutineRunner.withCallback(fill, (th2)listCallback);
         // The row spaces its children 20 units apart and centres them vertically.
         RowMeasure rowPolicy = RowPolicy.create(
            new SpacedAlignedArrangement(20.0F, true, new ExitInfoCast(27)), Nodes.CENTER_Y, composer, 48
         );
         int rowKeyHash = Long.hashCode(composer.T);
         LocalValues rowLocals = composer.n();
         Modifier2 rowModifier = ModifierFactory.materialize(composer, listModifier);
         composer.g0();
         if (composer.S) {
            composer.m(factory);
         } else {
            composer.q0();
         }

         ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, rowPolicy);
         ComposeHelpers2.rememberIfChanged(setLocals, composer, rowLocals);
         k85.p(rowKeyHash, composer, setKeyHash, composer);
         ComposeHelpers2.rememberIfChanged(setModifier, composer, rowModifier);
         // These ListState fields are read once and then reused by every section below, so all
         // sections render from the same snapshot.
         ErrorDetails error = listState.error;
         List items = listState.items;
         MediaItem details = listState.header;
         boolean loading = listState.loading;
         String heading;
         // With a FORBIDDEN error the heading is the localized "Media list" text. Otherwise the
         // header's title is used, falling back to this.title when the header or its title is
         // null. For example, a header with a null title shows this.title.
         if ((error != null ? error.code : null) == ErrorCode.FORBIDDEN) {
            composer.d0(293392935);
            heading = LocalizedStrings.stringResource("\u5a92\u4f53\u5217\u8868", "Media list", composer);
            composer.s(false);
         } else {
            composer.d0(505275318);
            composer.s(false);
            if (details != null) {
               heading = details.title;
               if (heading == null) {
                  heading = this.title;
               }
            } else {
               heading = this.title;
            }
         }

         // A weight of 1 with fill set to true lets the heading take the row's remaining width
         // next to the action bar.
         LayoutWeight weight = new LayoutWeight(1.0F, true);
         composer.d0(293398141);
         aq6 titleStyle = ((Typography)composer.l(CacheHolder.cache)).title;
         composer.s(false);
         NoteTextKt.label(heading, weight, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
         composer.d0(293401502);
         // Actions are added in the order sort, display, refresh. Sort appears only when
         // sortOptions is non-empty, so the bar holds either two or three actions.
         RowList actions = ListUtils2.createListBuilder();
         boolean noSortOptions = this.sortOptions.isEmpty();
         d94 sortOrder = this.sortOrder;
         if (!noSortOptions) {
            composer.d0(-1603634389);
            String sortLabel = LocalizedStrings.stringResource("\u6392\u5e8f", "Sort", composer);
            // The sort handler is created only when the slot holds the empty marker and is never
            // rebuilt, so it keeps the sortOrder it captured first. The display and read-more
            // handlers follow the same rule and differ only in their integer argument.
            Object sortClick = composer.P();
            if (sortClick == empty) {
               sortClick = new PanelKeyAction(sortOrder, 25);
               composer.n0(sortClick);
            }

            actions.add(new ListToolbarAction("sort", sortLabel, RowIcon.SETTINGS, (ClickAction2)sortClick));
         } else {
            composer.d0(1827019336);
         }

         composer.s(false);
         String viewLabel = LocalizedStrings.stringResource("\u5c55\u793a", "View", composer);
         Object viewClick = composer.P();
         if (viewClick == empty) {
            viewClick = new PanelKeyAction(sortOrder, 26);
            composer.n0(viewClick);
         }

         actions.add(new ListToolbarAction("display", viewLabel, RowIcon.IMAGE, (ClickAction2)viewClick));
         String refreshLabel = LocalizedStrings.stringResource("\u5237\u65b0", "Refresh", composer);
         // The refresh handler is rebuilt whenever state, onReload or onRefresh changes, so a
         // click always uses the current pair of reload callbacks.
         boolean refreshChanged = composer.j(this.state);
         th2 onReload = this.onReload;
         refreshChanged |= composer.h(onReload);
         ListViewModel onRefresh = this.onRefresh;
         refreshChanged |= composer.j(onRefresh);
         Object refreshClick = composer.P();
         if (refreshChanged || refreshClick == empty) {
            refreshClick = new ActionRunner(this.state, onReload, onRefresh, 9);
            composer.n0(refreshClick);
         }

         actions.add(new ListToolbarAction("refresh", refreshLabel, RowIcon.REFRESH, (ClickAction2)refreshClick));
         List builtActions = actions.build();
         composer.s(false);
         PagedListUi.actionBar(builtActions, (UiComposer)composer, 0);
         // s(true) closes the title row node opened earlier.
         composer.s(true);
         // When total is known it is formatted as "{0} items" with its long value. Otherwise the
         // text falls back to "{0} loaded" with the number of loaded items. For example, a null
         // total with 12 items gives "12 loaded".
         Number total = listState.total;
         String countText;
         if (total == null) {
            composer.d0(-2123153872);
            composer.s(false);
            countText = null;
         } else {
            composer.d0(-2123153871);
            countText = LocalizedStrings.formattedStringResource(
               "\u5171 {0} \u9879", "{0} items", Arrays.copyOf(new Object[]{Long.valueOf(total.longValue())}, 1), composer
            );
            composer.s(false);
         }

         if (countText == null) {
            composer.d0(-484129510);
            countText = LocalizedStrings.formattedStringResource(
               "\u5df2\u52a0\u8f7d {0} \u9879", "{0} loaded", Arrays.copyOf(new Object[]{Integer.valueOf(items.size())}, 1), composer
            );
         } else {
            composer.d0(-484131184);
         }

         composer.s(false);
         // The scope label depends on the concrete source type: a search query, a genre name, a
         // library name, path segments or filter values. Any other source gives an empty string.
         SourceBacked browseScope = this.state.source;
         String scopeLabel;
         if (browseScope instanceof SearchSource) {
            scopeLabel = ((SearchSource)browseScope).query;
         } else if (browseScope instanceof GenreItems) {
            scopeLabel = ((GenreItems)browseScope).genre.name;
         } else if (browseScope instanceof Library) {
            scopeLabel = ((Library)browseScope).name;
         } else if (browseScope instanceof PathScope) {
            PathScope path = (PathScope)browseScope;
            // Path segments are joined with " / ". When mf6.d0 returns true for the joined text,
            // path.name is used instead.
            scopeLabel = CollectionUtils2.joinToString(path.segments, " / ", null, null, null, 62);
            if (mf6.d0(scopeLabel)) {
               scopeLabel = path.name;
            }
         } else if (browseScope instanceof FilterScope) {
            // Filter values are joined in the map's iteration order, separated by a middle dot.
            scopeLabel = CollectionUtils2.joinToString((Iterable)((FilterScope)browseScope).filters.values(), " \u00b7 ", null, null, null, 62);
         } else {
            scopeLabel = "";
         }

         // The summary combines the count text with the scope label. null is passed in place of
         // the label for Library sources, or when mf6.d0 returns true for it.
         boolean isLibrary = browseScope instanceof Library;
         String summary = CollectionUtils2.joinToString(
            gm.Z0(new String[]{countText, isLibrary || mf6.d0(scopeLabel) ? null : scopeLabel}), " \u00b7 ", null, null, null, 62
         );
         aq6 summaryStyle = ((Typography)composer.l(CacheHolder.cache)).body;
         NoteTextKt.label(
            summary, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530
         );
         String overview;
         // The description appears only when the header exists and has one. It is drawn with the 3
         // and 2 arguments, followed by a "Read more" button tagged "description".
         if (details != null) {
            overview = details.description;
         } else {
            overview = null;
         }

         if (overview == null) {
            composer.d0(-2122737511);
         } else {
            composer.d0(-2122737510);
            NoteTextKt.label(
               overview, null, 0L, 0L, 0L, null, 0L, 2, false, 3, 0, null, ((Typography)composer.l(CacheHolder.cache)).body, composer, 0, 3120, 55294
            );
            String readMore = LocalizedStrings.stringResource("\u5c55\u5f00\u7b80\u4ecb", "Read more", composer);
            Object readMoreClick = composer.P();
            if (readMoreClick == empty) {
               readMoreClick = new PanelKeyAction(sortOrder, 27);
               composer.n0(readMoreClick);
            }

            ActionButton.show(
               readMore, (ClickAction2)readMoreClick, RememberIconPainter.focusTag(modifier, "description", null, composer, 54, 2), false, false, null, null, composer, 48, 120
            );
         }

         composer.s(false);
         // The header's own error message is drawn separately from the list error shown in the
         // retry block.
         ErrorDetails notice = listState.headerError;
         if (notice == null) {
            composer.d0(-2122487155);
            composer.s(false);
         } else {
            composer.d0(-2122487154);
            String noticeText = notice.message;
            aq6 noticeStyle = ((Typography)composer.l(CacheHolder.cache)).body;
            NoteTextKt.label(
               noticeText, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65530
            );
            composer.s(false);
         }

         // Tabs are built only for Library sources.
         Library library = isLibrary ? (Library)browseScope : null;
         if (library != null) {
            composer.d0(-2122266248);
            ArrayList visibleTabs = new ArrayList<>();

            // The folders tab is only offered when the server supports it.
            for (Object entry : TabKeys.getEntries()) {
               if ((TabKeys)entry == TabKeys.FOLDERS) {
                  ServerCapabilities capabilities = listState.capabilities;
                  // A null capabilities object also hides the folders tab.
                  if (capabilities == null || !capabilities.folders) {
                     continue;
                  }
               }

               visibleTabs.add(entry);
            }

            composer.d0(-484094196);
            ArrayList tabTitles = new ArrayList<>(CollectionUtils3.sizeOrDefault(visibleTabs, 10));

            for (Object tab : visibleTabs) {
               // Ordinals 0, 1 and 2 map to the Media, Genres and Folders titles. For any other
               // ordinal, the value returned by k85.c is thrown.
               int ordinal = ((TabKeys)tab).ordinal();
               String tabTitle;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw k85.c(-972765169, composer, false);
                     }

                     composer.d0(-972762102);
                     tabTitle = LocalizedStrings.stringResource("\u6587\u4ef6\u5939", "Folders", composer);
                  } else {
                     composer.d0(-972763288);
                     tabTitle = LocalizedStrings.stringResource("\u7c7b\u578b", "Genres", composer);
                  }
               } else {
                  composer.d0(-972764409);
                  tabTitle = LocalizedStrings.stringResource("\u5a92\u4f53", "Media", composer);
               }

               composer.s(false);
               tabTitles.add(tabTitle);
            }

            composer.s(false);
            // If the library's current tab is not among the visible tabs, the first visible tab is
            // selected. For example, a library on FOLDERS without server folder support selects
            // index 0.
            int selected = visibleTabs.indexOf(library.tab);
            if (selected < 0) {
               selected = 0;
            }

            // Titles and keys are both built from visibleTabs in the same order, so their indexes
            // line up with selected.
            ArrayList tabKeys = new ArrayList<>(CollectionUtils3.sizeOrDefault(visibleTabs, 10));

            for (Object tab : visibleTabs) {
               // Each key is "tab:" followed by the tab's string form.
               tabKeys.add("tab:" + (TabKeys)tab);
            }

            // The same thirteen inputs as the title row's callback decide whether this tab-strip
            // callback is rebuilt.
            boolean tabsChanged = composer.j(listState);
            tabsChanged |= composer.j(this.settings);
            tabsChanged |= composer.j(this.state);
            tabsChanged |= composer.h(this.scrollState);
            tabsChanged |= composer.h(this.navigation);
            tabsChanged |= composer.j(this.dispatcher);
            tabsChanged |= composer.h(this.errorState);
            tabsChanged |= composer.j(this.scope);
            tabsChanged |= composer.j(this.onItemClick);
            tabsChanged |= composer.j(this.onSelect);
            tabsChanged |= composer.h(this.pager);
            tabsChanged |= composer.h(this.controller);
            tabsChanged |= composer.j(this.request);
            Object tabsRemembered = composer.P();
            Object tabsCallback;
            if (!tabsChanged && tabsRemembered != empty) {
               tabsCallback = tabsRemembered;
            } else {
               tabsCallback = new ListCallback(
                  listState,
                  this.settings,
                  this.state,
                  this.dispatcher,
                  this.scrollState,
                  this.navigation,
                  this.request,
                  this.scope,
                  this.errorState,
                  this.onItemClick,
                  this.onSelect,
                  this.pager,
                  this.controller
               );
               composer.n0(tabsCallback);
            }

            Modifier2 tabsModifier = CoroutineRunner.withCallback(modifier, (th2)tabsCallback);
            // The selection handler captures the current visibleTabs list. It is rebuilt when
            // onRefresh, state, library or that list changes.
            boolean selectChanged = composer.j(onRefresh);
            selectChanged |= composer.j(this.state);
            selectChanged |= composer.j(library);
            selectChanged |= composer.j(visibleTabs);
            Object onTabSelected = composer.P();
            if (selectChanged || onTabSelected == empty) {
               SuspendActionContinuation handler = new SuspendActionContinuation(onRefresh, this.state, library, visibleTabs, 16);
               composer.n0(handler);
               onTabSelected = handler;
            }

            TabStrip.tabs(tabTitles, selected, (Callback)onTabSelected, tabsModifier, tabKeys, new rr1(Dimens.scaled(2)), false, null, null, 0.0F, composer, 0, 896);
            composer.s(false);
         } else {
            composer.d0(-2121530122);
            composer.s(false);
         }

         d94 retryable = this.retryable;
         // The retry block appears when there is an error. It also appears without an error when
         // retryable is true, loading is true and the focused key is "retry". For example, no
         // error, retryable true, loading true and focus on "retry" shows the block with the
         // "Loading" label.
         if (error == null && (!(Boolean)retryable.getValue() || !loading || !StringUtils3.nullSafeEquals(this.request.getFocusedKey(), "retry"))) {
            composer.d0(-2120859530);
            composer.s(false);
         } else {
            composer.d0(-484074614);
            RememberKey retryPolicy = RememberHelpers.rememberKey(p81.d, alignment, composer, 0);
            int retryKeyHash = Long.hashCode(composer.T);
            LocalValues retryLocals = composer.n();
            Modifier2 retryModifier = ModifierFactory.materialize(composer, modifier);
            composer.g0();
            if (composer.S) {
               composer.m(factory);
            } else {
               composer.q0();
            }

            ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, retryPolicy);
            ComposeHelpers2.rememberIfChanged(setLocals, composer, retryLocals);
            k85.p(retryKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.rememberIfChanged(setModifier, composer, retryModifier);
            // The block can be entered without an error (the loading-and-focused case), so the
            // message is drawn only when error is non-null.
            if (error == null) {
               composer.d0(-1388868731);
               composer.s(false);
            } else {
               composer.d0(-1388868730);
               String errorText = error.message;
               aq6 errorStyle = ((Typography)composer.l(CacheHolder.cache)).body;
               NoteTextKt.label(
                  errorText, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530
               );
               composer.s(false);
            }

            String labelZh;
            String labelEn;
            // The button reads "Loading" while a load is running and "Retry" otherwise.
            if (loading) {
               composer.d0(1202128648);
               labelZh = "\u6b63\u5728\u52a0\u8f7d";
               labelEn = "Loading";
            } else {
               composer.d0(1202129476);
               labelZh = "\u91cd\u8bd5";
               labelEn = "Retry";
            }

            String retryLabel = LocalizedStrings.stringResource(labelZh, labelEn, composer);
            composer.s(false);
            // The retry handler is rebuilt when listState, retryable, onRefresh, state or onReload
            // changes.
            boolean retryChanged = composer.j(listState);
            retryChanged |= composer.h(retryable);
            retryChanged |= composer.j(onRefresh);
            retryChanged |= composer.j(this.state);
            retryChanged |= composer.h(onReload);
            Object retryClick = composer.P();
            if (retryChanged || retryClick == empty) {
               ScopedEffect retry = new ScopedEffect(listState, this.state, onReload, onRefresh, retryable, 2);
               composer.n0(retry);
               retryClick = retry;
            }

            // The button is tagged "retry", the same key the visibility check reads from the focus
            // registry.
            ActionButton.show(
               retryLabel, (ClickAction2)retryClick, RememberIconPainter.focusTag(modifier, "retry", null, composer, 54, 2), false, false, null, null, composer, 0, 120
            );
            // s(true) closes the retry column node and s(false) closes the group opened for the
            // retry branch.
            composer.s(true);
            composer.s(false);
         }

         // The empty message shows only when this list and parentList are both not refreshing.
         // Nothing may be loading or loading more, items must be empty, and cursor, nextError and
         // error must all be null.
         if (!listState.refreshing
            && !this.parentList.refreshing
            && !loading
            && !listState.loadingMore
            && items.isEmpty()
            && listState.cursor == null
            && listState.nextError == null
            && error == null) {
            composer.d0(-484050555);
            NoteTextKt.label(
               LocalizedStrings.stringResource("\u5f53\u524d\u8303\u56f4\u6ca1\u6709\u5185\u5bb9", "No content in this scope", composer),
               null,
               0L,
               0L,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               ((Typography)composer.l(CacheHolder.cache)).body,
               composer,
               0,
               0,
               65534
            );
         } else {
            composer.d0(-2120579786);
         }

         // s(false) closes whichever empty-state group was opened, and s(true) then closes the
         // outer column node.
         composer.s(false);
         composer.s(true);
      } else {
         composer.X();
      }

      return o57.a;
   }
}
