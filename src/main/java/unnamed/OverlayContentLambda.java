/*
 * A single three-argument composable lambda type that serves six different bodies, chosen by kind.
 * Each constructor either fixes the kind (0, 2, 3 or 4) or takes it as an argument, and stores its
 * captured values in first through sixth and flag. Each case of invoke casts those same slots
 * back, so the role of a slot depends on the kind. invoke reads its arguments as a scope, a
 * composer and an int of change bits; when shouldExecute reports no work, the body is skipped to
 * its group end. Kind 2 builds a kind 1 instance as its dialog content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class OverlayContentLambda implements TriFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0 captures the about-details holder and text, the holder, the settings config, the
     * scope and index.
     */
    public OverlayContentLambda(boolean flag, AboutDetailsHolder aboutDetailsHolder, AboutDetails aboutDetails, Holder holder, SettingsConfig settingsConfig, CoroutineScope2 coroutineScope2, aw5 index) {
        this.kind = 0;
        this.flag = flag;
        this.first = aboutDetailsHolder;
        this.second = aboutDetails;
        this.third = holder;
        this.fourth = settingsConfig;
        this.fifth = coroutineScope2;
        this.sixth = index;
    }

    /**
     * Kind 3 stores its arguments out of order: the list goes to fifth, config to sixth and
     * settingsConfig to fourth. Case 3 reads them back from those same slots, so the two must
     * change together.
     */
    public OverlayContentLambda(ImageRequest imageRequest, MutableFlowProperty sizeFlow, MediaItem mediaItem, List list, Config config, SettingsConfig settingsConfig, boolean flag) {
        this.kind = 3;
        this.first = imageRequest;
        this.second = sizeFlow;
        this.third = mediaItem;
        this.fifth = list;
        this.sixth = config;
        this.fourth = settingsConfig;
        this.flag = flag;
    }

    /**
     * Kind 4 captures the dialog key, the dialog controller, an optional video version, a click
     * action, an item list and a callback.
     */
    public OverlayContentLambda(String str, DialogController sectionState, MediaVersion videoStreamInfo, rh2 clickAction2, ArrayList arrayList, th2 callback, boolean flag) {
        this.kind = 4;
        this.first = str;
        this.second = sectionState;
        this.third = videoStreamInfo;
        this.fourth = clickAction2;
        this.fifth = arrayList;
        this.sixth = callback;
        this.flag = flag;
    }

    /**
     * General form where the caller chooses the kind. The sixth argument lands in fifth and the
     * seventh in sixth. Case 2 uses this form to build kind 1 with the column scope in first.
     */
    public OverlayContentLambda(Object obj, Object obj2, Object obj3, Object obj4, boolean flag, Object scopeFunction, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flag = flag;
        this.fifth = scopeFunction;
        this.sixth = obj5;
    }

    /**
     * Kind 2 captures the item, its dialog controller, the item state and actions, and two
     * callbacks. flag chooses the dialog tag "details" or "remove".
     */
    public OverlayContentLambda(MediaItem mediaItem, DialogController sectionState, boolean flag, ContinueWatchingItemState sourceState, ContinueWatchingActions sourceOption, th2 callback, th2 callback2) {
        this.kind = 2;
        this.first = mediaItem;
        this.second = sectionState;
        this.flag = flag;
        this.third = sourceState;
        this.fourth = sourceOption;
        this.fifth = callback;
        this.sixth = callback2;
    }

    /**
     * Returns Unit in every case. obj is the content scope, obj2 the composer and obj3 the change
     * bits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifierRoot = DefaultModifier.instance;
        // This is what rememberedValue returns when nothing has been stored yet, so every remember
        // block below builds its value on first composition.
        Object empty = ComposerEmptyValue.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AboutDetailsHolder aboutDetailsHolder = (AboutDetailsHolder) this.first;
                AboutDetails aboutDetails = (AboutDetails) this.second;
                String str = aboutDetails.text;
                Holder holder = (Holder) this.third;
                SettingsConfig settingsConfig = (SettingsConfig) this.fourth;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.fifth;
                aw5 index = (aw5) this.sixth;
                lm0 columnScope = (lm0) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // shouldExecute receives the low change bit and whether the bits masked by 17
                // differ from 16. If it returns false, the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Each branch opens and closes its own group with a distinct key, so the group
                    // structure stays balanced whichever branch runs.
                    if (this.flag) {
                        // With flag set, a settings item is rendered. Its content is a remembered
                        // kind 0 ComposeScreenLambda over the about text, config, scope and index.
                        composer.startReplaceableGroup(-413959754);
                        // The channel strip in a box with constraints (ComposeScreenLambda case 0). Its first-commit modifier also tied the
                        // holder to the strip through a callback (HolderLambda kind 0), which no other file shows: it is left out.
                        SettingsItemKt.render(SizeModifiers.DEFAULT, null, false, CommonUtilsKt.rememberFlowState(676761890, new ComposeScreenLambda(aboutDetails, settingsConfig, coroutineScope2, index, 0), composer), composer, 3072, 6);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-412613393);
                        composer.endReplaceableGroup(false);
                    }
                    // A null holder emits an empty group. Otherwise the about block sits in a
                    // group keyed by the holder's key, so its state follows that key.
                    if (aboutDetailsHolder == null) {
                        composer.startReplaceableGroup(-412580441);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-412580440);
                        composer.startGroupWithKey(1915874444, aboutDetailsHolder.key);
                        SettingsRow.aboutBlock(aboutDetailsHolder, composer, 0);
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(false);
                    }
                    // The text is shown only when it is not blank; both branches share the group
                    // end below.
                    if (!StringUtils.isBlank(str)) {
                        composer.startReplaceableGroup(540889067);
                        // The text uses the bodyMedium style, read from the theme through the
                        // composer.
                        NoteTextKt.text(str, SizeModifiers.DEFAULT, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(CacheHolder.cache)).bodyMedium, composer, 48, 0, 65532);
                    } else {
                        composer.startReplaceableGroup(-412223537);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // first holds the outer column scope passed in by the kind 2 caller, not the obj
                // argument; the obj scope is only checked for null.
                lm0 columnScope2 = (lm0) this.first;
                ContinueWatchingItemState sourceState = (ContinueWatchingItemState) this.second;
                ContinueWatchingActions sourceOption = (ContinueWatchingActions) this.third;
                MediaItem mediaItem = (MediaItem) this.fourth;
                th2 callback = (th2) this.fifth;
                th2 callback2 = (th2) this.sixth;
                qe2 contentScope = (qe2) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                contentScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    tl0.x(columnScope2.a(modifierRoot, false), null, CommonUtilsKt.rememberFlowState(388147455, new ContentLambda(mediaItem, this.flag, sourceOption, callback, sourceState, callback2), composer2), composer2, 384, 2);
                    String stringResource3;
                    // While the item is being removed the button reads Cancel; otherwise it reads
                    // Close.
                    if (sourceState.removing) {
                        composer2.startReplaceableGroup(-844334091);
                        stringResource3 = LocalizedStrings.stringResource("取消", "Cancel", composer2);
                    } else {
                        composer2.startReplaceableGroup(-844333324);
                        stringResource3 = LocalizedStrings.stringResource("关闭", "Close", composer2);
                    }
                    composer2.endReplaceableGroup(false);
                    // The dismiss lambda is rebuilt only when the actions instance changes or
                    // nothing is remembered yet, so recomposition reuses it.
                    boolean changed = composer2.changedInstance(sourceOption);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = (rh2) () -> {
                            sourceOption.dismiss();
                            return o57.a;
                        };
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The button carries a close icon and runs the remembered dismiss lambda.
                    Widgets.button(stringResource3, (rh2) rememberedValue, RememberIconPainter.tagged(SizeModifiers.DEFAULT, "close", null, composer2, 54, 2), false, false, null, null, composer2, 0, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MediaItem mediaItem2 = (MediaItem) this.first;
                DialogController sectionState = (DialogController) this.second;
                ContinueWatchingItemState sourceState2 = (ContinueWatchingItemState) this.third;
                ContinueWatchingActions sourceOption2 = (ContinueWatchingActions) this.fourth;
                th2 callback3 = (th2) this.fifth;
                th2 callback4 = (th2) this.sixth;
                lm0 columnScope4 = (lm0) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                columnScope4.getClass();
                // When the scope's change bits are unset, they are filled in from
                // composer.changed: 4 if the scope changed, 2 if not. The check below then masks
                // with 19.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(columnScope4) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The dialog key joins a fixed prefix with the item's cache key. For example,
                    // a cache key "a1" gives "continue-watching:a1".
                    String concat = "continue-watching:".concat(AppUtils2.buildCacheKey(mediaItem2.identity));
                    boolean flag = this.flag;
                    // The content is a remembered kind 1 lambda over this column scope and the
                    // same state, actions and callbacks, with flag passed on as well.
                    RememberIconPainter.showDialog(concat, sectionState, flag ? "details" : "remove", false, CommonUtilsKt.rememberFlowState(-72386973, new OverlayContentLambda(columnScope4, sourceState2, sourceOption2, mediaItem2, flag, callback3, callback4, 1), composer3), composer3, 24640, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ImageRequest imageRequest = (ImageRequest) this.first;
                MutableFlowProperty sizeFlow = (MutableFlowProperty) this.second;
                MediaItem mediaItem3 = (MediaItem) this.third;
                // Read once up front; it decides further down whether a progress bar is drawn.
                long positionMs = mediaItem3.positionMs;
                List list = (List) this.fifth;
                Config config = (Config) this.sixth;
                SettingsConfig settingsConfig2 = (SettingsConfig) this.fourth;
                BoxScopeImpl rowScope = (BoxScopeImpl) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                rowScope.getClass();
                // Same change-bit fill-in as kind 2, here for the box scope.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(rowScope) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    RowIcon imageKind = RowIcon.MEDIA;
                    // Without an image request, only a full-width placeholder is drawn.
                    if (imageRequest == null) {
                        composer4.startReplaceableGroup(634657650);
                        SettingsRow.mediaPlaceholder(imageKind, SizeModifiers.fillWidth(modifierRoot, 1.0f), composer4, 54, 0);
                        composer4.endReplaceableGroup(false);
                    } else {
                        composer4.startReplaceableGroup(634768568);
                        Modifier2 fillModifier = SizeModifiers.fillWidth(modifierRoot, 1.0f);
                        boolean changed2 = composer4.changed(sizeFlow);
                        Object rememberedValue2 = composer4.rememberedValue();
                        // The size callback is rebuilt when sizeFlow changes, and it writes every
                        // reported size into sizeFlow.
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = (Callback) size -> {
                                sizeFlow.setValue(size);
                                return o57.a;
                            };
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        Modifier2 sizeModifier = SizeChangedModifier.onSizeChanged(fillModifier, (Callback) rememberedValue2);
                        // A box measure policy with the box alignment. The composite key hash and
                        // local map are read before the node starts.
                        j20 policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.BOX_ALIGNMENT, false);
                        int hashCode = Long.hashCode(composer4.currentCompositeKeyHash);
                        LocalValueMap currentCompositionLocalMap = composer4.currentCompositionLocalMap();
                        Modifier2 materialize = ModifierMaterializer.materialize(composer4, sizeModifier);
                        TimeoutDefaults.COMPANION.getClass();
                        composer4.startNode();
                        // A new layout node is created while inserting; on recomposition the
                        // existing node is reused.
                        if (composer4.inserting) {
                            composer4.createNode(PlaybackNode.FACTORY);
                        } else {
                            composer4.useNode();
                        }
                        // Sets the node's measure policy, local map and key hash, applies the
                        // updates, and then sets the materialized modifier.
                        ComposeHelpers2.update(LayoutConstants.SET_MEASURE_POLICY, composer4, policy);
                        ComposeHelpers2.update(LayoutConstants.SET_LOCAL_MAP, composer4, currentCompositionLocalMap);
                        ComposeHelpers2.update(LayoutConstants.SET_KEY_HASH, composer4, Integer.valueOf(hashCode));
                        ComposeHelpers2.applyUpdates(composer4);
                        ComposeHelpers2.update(LayoutConstants.SET_MODIFIER, composer4, materialize);
                        // The full-width placeholder is emitted as content of this node.
                        SettingsRow.mediaPlaceholder(imageKind, SizeModifiers.fillWidth(modifierRoot, 1.0f), composer4, 54, 0);
                        // Closes the node group with true; the image groups open after it.
                        composer4.endReplaceableGroup(true);
                        // Keyed by the item identity, the list and the current page joined
                        // together, so a change to any of them gives the image a new group and
                        // fresh remembered state.
                        composer4.startGroupWithKey(713219473, composer4.joinKey(composer4.joinKey(mediaItem3.identity, list), settingsConfig2.currentPage()));
                        int page = settingsConfig2.currentPage();
                        // A nested group keyed by config, so a new config also resets the image's
                        // remembered state.
                        composer4.startGroupWithKey(713222714, config);
                        Modifier2 imageModifier = SizeModifiers.fillWidth(modifierRoot, 1.0f);
                        // The page-update lambda is rebuilt when the settings, page or sizeFlow
                        // change; the page-check lambda below is rebuilt only when the settings or
                        // page change.
                        boolean changed3 = composer4.changed(settingsConfig2) | composer4.changedInt(page) | composer4.changed(sizeFlow);
                        Object rememberedValue3 = composer4.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new PageUpdateLambda(page, sizeFlow, settingsConfig2);
                            composer4.updateRememberedValue(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function1 onPageUpdate = (kotlin.jvm.functions.Function1) rememberedValue3;
                        boolean changed4 = composer4.changed(settingsConfig2) | composer4.changedInt(page);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new PageCheckLambda(page, settingsConfig2, 0);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        // Loads the image at full width, scaled with FIT, and wires in the two
                        // remembered lambdas.
                        ImageComposables.AsyncImage(imageRequest, null, config, imageModifier, onPageUpdate, (kotlin.jvm.functions.Function1) rememberedValue4, null, ScaleModes.FIT, composer4, 3120, 48, 62704);
                        // Closes the groups opened at the config key, the joined key and the image
                        // branch, innermost first.
                        composer4.endReplaceableGroup(false);
                        composer4.endReplaceableGroup(false);
                        composer4.endReplaceableGroup(false);
                    }
                    // A progress bar appears only for a position above zero; a position of 0 or
                    // below emits an empty group.
                    if (positionMs > 0L) {
                        composer4.startReplaceableGroup(713236860);
                        Modifier2 aligned = rowScope.align(modifierRoot, LayoutConstants.PROGRESS_ALIGNMENT);
                        float f = Dimens.EDGE_PADDING;
                        // Padding is EDGE_PADDING at start and end, EDGE_PADDING plus BAR_HEIGHT
                        // plus BOTTOM_SPACING at the bottom, and nothing at the top.
                        SettingsRow.showProgress(positionMs, MediaUtils.padding(aligned, f, 0.0f, f, Dimens.BAR_HEIGHT + f + Dimens.BOTTOM_SPACING), composer4, 0);
                        composer4.endReplaceableGroup(false);
                    } else {
                        composer4.startReplaceableGroup(635784872);
                        composer4.endReplaceableGroup(false);
                    }
                    // flag adds a loading indicator placed with LOADING_ALIGNMENT.
                    if (this.flag) {
                        composer4.startReplaceableGroup(713246613);
                        ActionButton.showLoading(rowScope.align(modifierRoot, LayoutConstants.LOADING_ALIGNMENT), composer4, 0, 0);
                    } else {
                        composer4.startReplaceableGroup(635865224);
                    }
                    composer4.endReplaceableGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String str2 = (String) this.first;
                DialogController sectionState2 = (DialogController) this.second;
                MediaVersion videoStreamInfo = (MediaVersion) this.third;
                rh2 clickAction2 = (rh2) this.fourth;
                ArrayList arrayList = (ArrayList) this.fifth;
                th2 callback6 = (th2) this.sixth;
                lm0 columnScope5 = (lm0) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                columnScope5.getClass();
                // Same change-bit fill-in as kind 2, here for the column scope.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(columnScope5) ? 4 : 2;
                }
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // The dialog's third argument is "video:" plus the version id when a version
                    // is given (id "v2" gives "video:v2"), and "close" otherwise.
                    RememberIconPainter.showDialog(str2, sectionState2, videoStreamInfo != null ? Concat.concat2("video:", videoStreamInfo.id) : "close", false, CommonUtilsKt.rememberFlowState(-1959589674, new ContentLambda(columnScope5, clickAction2, arrayList, videoStreamInfo, callback6, this.flag), composer5), composer5, 24640, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The slots here hold a list of tabs, the selected tab, a tab callback, a map
                // keyed by tab, a click action and a focus requester.
                List list2 = (List) this.first;
                MainTab selectedTab = (MainTab) this.second;
                Callback callback5 = (Callback) this.third;
                Map map = (Map) this.fourth;
                ClickAction2 onClick = (ClickAction2) this.fifth;
                FocusRequester options = (FocusRequester) this.sixth;
                Object labelScope = obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                labelScope.getClass();
                // When bit 8 is clear the scope is compared with changed; otherwise it is compared
                // with changedInstance.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((intValue6 & 8) == 0 ? composer6.changed(labelScope) : composer6.changedInstance(labelScope)) ? 4 : 2;
                }
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // Walks the tabs with a running index i3, which is used in the change checks
                    // and by the key handler.
                    Iterator it = list2.iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // A negative index means the counter has wrapped, and this throws.
                        if (i3 < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        MainTab tab = (MainTab) next;
                        String label;
                        // HOME gets its own label; every other tab is labelled Favorites.
                        switch (tab) {
                            case HOME: {
                                composer6.startReplaceableGroup(1478268118);
                                label = LocalizedStrings.stringResource("首页", "Home", composer6);
                                composer6.endReplaceableGroup(false);
                                break;
                            }
                            default: {
                                composer6.startReplaceableGroup(1478269563);
                                label = LocalizedStrings.stringResource("收藏", "Favorites", composer6);
                                composer6.endReplaceableGroup(false);
                                break;
                            }
                        }
                        boolean selected = tab == selectedTab;
                        // onSelect is rebuilt when the callback or the tab's ordinal changes, and
                        // it calls the callback with this tab.
                        boolean changed3 = composer6.changed(callback5) | composer6.changedInt(tab.ordinal());
                        Object rememberedValue3 = composer6.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = (Producer) () -> callback5.invoke(tab);
                            composer6.updateRememberedValue(rememberedValue3);
                        }
                        Producer onSelect = (Producer) rememberedValue3;
                        // Focus options come from map for this tab. A default is used when the tab
                        // has no entry.
                        // The tab takes its focus target from map (every tab has one); flag (the bar takes input) enables the chip.
                        Modifier2 highlighted = FocusModifiers.focusRequester(modifierRoot, (FocusRequester) MapUtils.getValueOrDefault(tab, map));
                        // The key handler is rebuilt when the click action, list, index or map
                        // changes. It is wrapped around the focus modifier below.
                        boolean changed4 = composer6.changed(onClick) | composer6.changedInstance(list2) | composer6.changedInt(i3) | composer6.changedInstance(map);
                        Object rememberedValue4 = composer6.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new ClickTask(onClick, list2, i3, options, map);
                            composer6.updateRememberedValue(rememberedValue4);
                        }
                        Modifier2 keyModifier = RowWidgets.withKeyHandler(highlighted, (Callback) rememberedValue4);
                        // Passes on only the scope bits (mask & 14), combined with fixed flags.
                        // The bar's tab chip (the in-build one the bar draws its chips with).
                        UiComponents.SelectableChip(label, selected, onSelect, keyModifier, null, this.flag, false, null, composer6, 0, 0);
                        // Advances after the chip, so i3 always equals the current tab's position
                        // in the list.
                        i3 = i4;
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
