/*
 * One two-argument callback shared by eleven behaviors. Six untyped slots and caseIndex are fixed
 * at construction, and l casts each slot to the type its case expects. Most cases take o as the
 * composer bj2 and o2 as an Integer, then forward the slots to one rendering function with a fixed
 * value from CommonUtilsKt.updateChangedFlags. Cases 0 and 6 build their content inline. Case 4
 * instead receives a HomeRow and a Boolean and updates shared d94 states. Every path returns
 * o57.a, and a slot holding the wrong type makes its cast throw ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeSwitchLambda implements hi2
{
    /**
     * Slot types depend on caseIndex: first is a HeaderController in cases 7 and 8, a List in case
     * 5 and a String in cases 2 and 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Values 0 to 9 select their own case, and any other value runs the default subtitle-section
     * branch.
     */
    public final int caseIndex;
    
    /**
     * Fixes caseIndex to 8 and stores each argument in the slot case 8 reads it from, so argument
     * order differs from slot order. The trailing int is not stored.
     */
    public ComposeSwitchLambda(final HeaderController first, final String third, final bs0 sixth, final ud2 fourth, final t34 second, final th2 fifth, final int n) {
        this.caseIndex = 8;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }
    
    @Override
    public final Object l(final Object o, final Object o2) {
        switch (this.caseIndex) {
            case 8: {
                final HeaderController headerController = (HeaderController)this.first;
                final String text = (String)this.third;
                final bs0 content = (bs0)this.sixth;
                final ud2 focus = (ud2)this.fourth;
                final t34 modifier = (t34)this.second;
                final th2 onChange = (th2)this.fifth;
                // In this and similar cases, o2 is cast to Integer only as a check. A non-Integer
                // throws ClassCastException and null throws NullPointerException; the fixed flags
                // value is passed on instead.
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                IconPackHelpersKt.CustomImageUrlInput(headerController, text, content, focus, modifier, onChange, composer, CommonUtilsKt.updateChangedFlags(4489));
                break;
            }
            case 7: {
                final HeaderController headerController = (HeaderController)this.first;
                final IconPack iconPack = (IconPack)this.second;
                final String text = (String)this.third;
                final ud2 focus = (ud2)this.fourth;
                final rh2 action = (rh2)this.fifth;
                final th2 callback = (th2)this.sixth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                IconPackHelpersKt.IconPackSearch(headerController, iconPack, text, focus, action, callback, composer, CommonUtilsKt.updateChangedFlags(4097));
                break;
            }
            case 6: {
                final PlaybackController playbackController = (PlaybackController)this.first;
                final PersistentValueState persistentValueState = (PersistentValueState)this.second;
                final EpisodeListState episodeListState = (EpisodeListState)this.third;
                final nd6 state = (nd6)this.fourth;
                final g11 scope = (g11)this.fifth;
                final nd6 selectionState = (d94)this.sixth;
                final bj2 composer = (bj2)o;
                // Worked values for composer.U: changed 2 gives (2 & 3) != 2 false with bit 0
                // clear, while changed 3 gives true with bit 0 set. When the call returns false,
                // only composer.X runs.
                final int changed = (Integer)o2;
                if (composer.U(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final EpisodeSelection selection = (EpisodeSelection)selectionState.getValue();
                    final boolean j = composer.j(playbackController);
                    // Uses | rather than || so composer.j is called on every captured object, even
                    // after an earlier call returned true.
                    boolean b2 = composer.j(persistentValueState) | j;
                    final boolean j2 = composer.j(scope);
                    final boolean b3 = b2 | j2;
                    Object o3 = composer.P();
                    // A new ActionRunner with tag 28 is made and passed to composer.n0 when any j
                    // call returned true or composer.P gave pt0.a. Otherwise the object from P is
                    // reused as the renderEpisodes action.
                    if (b3 || o3 == pt0.a) {
                        o3 = new ActionRunner(playbackController, persistentValueState, scope, 28);
                        composer.n0(o3);
                    }
                    UiHelpers.renderEpisodes(playbackController, selection, persistentValueState, episodeListState, state, (rh2)o3, null, composer, 4680);
                    break;
                }
                composer.X();
                break;
            }
            case 5: {
                final List list = (List)this.first;
                final nd6 state = (nd6)this.second;
                final rh2 firstAction = (rh2)this.third;
                final rh2 secondAction = (rh2)this.fourth;
                final NeighborItemsState neighborItemsState = (NeighborItemsState)this.fifth;
                final th2 callback = (th2)this.sixth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                HomeScreenContent.renderNeighborItems(list, state, firstAction, secondAction, neighborItemsState, callback, composer, CommonUtilsKt.updateChangedFlags(1));
                break;
            }
            // Receives a HomeRow and a Boolean instead of a composer. Nothing happens unless
            // enabledState holds true and isBusy returns false.
            case 4: {
                final rh2 isBusy = (rh2)this.first;
                final nd6 enabledState = (d94)this.second;
                final d94 focusedRowId = (d94)this.third;
                final d94 flagState = (d94)this.fourth;
                final d94 loggedRowId = (d94)this.fifth;
                final nd6 rowsState = (d94)this.sixth;
                final HomeRow homeRow = (HomeRow)o;
                final boolean booleanValue = (Boolean)o2;
                // Throws NullPointerException for a null row before any state is touched.
                homeRow.getClass();
                if ((Boolean)enabledState.getValue() && !(Boolean)isBusy.b()) {
                    // With a false flag, the focused id is cleared only when z33.s matches it
                    // against this row's id, so a false flag for one row leaves another row's
                    // focus in place.
                    if (!booleanValue) {
                        if (z33.s((String)focusedRowId.getValue(), homeRow.section.id)) {
                            focusedRowId.setValue(null);
                        }
                        break;
                    }
                    // With a true flag, this row becomes the focused one and flagState is set to
                    // false. The trace below runs only if loggedRowId does not already match this
                    // row, so repeated true calls for the same row trace once.
                    focusedRowId.setValue(homeRow.section.id);
                    flagState.setValue(Boolean.FALSE);
                    if (!z33.s((String)loggedRowId.getValue(), homeRow.section.id)) {
                        final List rows = (List)rowsState.getValue();
                        final List phases = PerfLog.phaseNames;
                        // Linear search for the row's position by section id. The first match
                        // wins, and a missing row leaves n3 at -1.
                        final Iterator iterator = rows.iterator();
                        int n2 = 0;
                        int n3;
                        while (true) {
                            n3 = n2;
                            if (!iterator.hasNext()) {
                                n3 = -1;
                                break;
                            }
                            if (z33.s(((HomeRow)iterator.next()).section.id, homeRow.section.id)) {
                                n3 = n2;
                                break;
                            }
                            ++n2;
                        }
                        // The position is 1-based: in rows [a, b, c], row b gives n4 = 2 with n3 =
                        // 3, and a row not in the list gives n4 = 0.
                        final int n4 = n3 + 1;
                        n3 = rows.size();
                        final boolean empty = homeRow.section.buttons.isEmpty();
                        PerfLog.primaryCount = n4;
                        // primaryCount and secondaryCount receive the position and the row count above.
                        PerfLog.secondaryCount = n3;
                        PerfLog.primaryFlag = false;
                        String str;
                        // Rows whose section has no buttons are labeled "cards"; all others are
                        // labeled "buttons".
                        if (empty) {
                            str = "cards";
                        }
                        else {
                            str = "buttons";
                        }
                        // The trace text is built from "home row ", the position, "/", the row
                        // count and a space, followed by the kind label.
                        PerfLog.trace("row", JsonMapUtils.builderOf("home row ", n4, "/", n3, " ").append(str).toString());
                        // Recording the id here is what stops the next true call for this row from
                        // tracing again.
                        loggedRowId.setValue(homeRow.section.id);
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                final String title = (String)this.first;
                final String subtitle = (String)this.second;
                final List items = (List)this.third;
                final SelectionState selectionState = (SelectionState)this.fourth;
                final hi2 itemContent = (hi2)this.fifth;
                final th2 onSelect = (th2)this.sixth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                CoroutineRunner.SelectionList(title, subtitle, items, selectionState, itemContent, onSelect, composer, CommonUtilsKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                final String firstText = (String)this.first;
                final String secondText = (String)this.second;
                final rh2 action = (rh2)this.third;
                final String thirdText = (String)this.fourth;
                // Reads firstContent from slot sixth and secondContent from slot fifth, matching
                // the constructor that takes two bs0 arguments and stores them crosswise.
                final bs0 firstContent = (bs0)this.sixth;
                final bs0 secondContent = (bs0)this.fifth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                PlaybackSourceUi.SourceTabBar(firstText, secondText, action, thirdText, firstContent, secondContent, composer, CommonUtilsKt.updateChangedFlags(221185));
                break;
            }
            case 1: {
                final CollectionController collectionController = (CollectionController)this.first;
                final CollectionEntries collectionEntries = (CollectionEntries)this.second;
                final String text = (String)this.third;
                final ud2 focus = (ud2)this.fourth;
                final rh2 action = (rh2)this.fifth;
                final hi2 itemContent = (hi2)this.sixth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                MediaUiUtils2.CollectionSection(collectionController, collectionEntries, text, focus, action, itemContent, composer, CommonUtilsKt.updateChangedFlags(4105));
                break;
            }
            case 0: {
                // Builds a layout node inline. Its modifier is assembled from modifier, shape and
                // decoration, plus an aj6 with shape and border when z33.s(border, h10.c) is
                // false, then a color from jj6.b and the shape again.
                final cj6 colors = (cj6)this.first;
                final t34 modifier = (t34)this.second;
                final y56 shape = (y56)this.third;
                final ik2 decoration = (ik2)this.fourth;
                final h10 border = (h10)this.fifth;
                final bs0 content = (bs0)this.sixth;
                final bj2 composer = (bj2)o;
                final int changed = (Integer)o2;
                if (composer.U(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final long color = jj6.b(colors.a, ((rr1)composer.l(jj6.b)).k, composer);
                    final t34 surfaceModifier = MediaUiUtils2.D(z33.v(cm0.M(cm0.M(modifier, d.a, h37.x0(shape, decoration, composer)), !z33.s(border, h10.c), new aj6(shape, border)), color, shape), shape);
                    final dw3 measurePolicy = h20.d(ta.l, true);
                    final int hashCode = Long.hashCode(composer.T);
                    final vo4 locals = composer.n();
                    final t34 materialized = zn0.O(composer, surfaceModifier);
                    final o93 factory = u93.d0;
                    // Between composer.g0 and composer.s(true), composer.m(factory) runs when
                    // composer.S is true and q0 runs otherwise. rc5 and k85 then store
                    // measurePolicy, locals, the hash of composer.T and the materialized modifier,
                    // and content.e runs last with s20.a.
                    composer.g0();
                    if (composer.S) {
                        composer.m(factory);
                    }
                    else {
                        composer.q0();
                    }
                    rc5.L(ta.N, composer, measurePolicy);
                    k85.t(composer, locals, ta.M, hashCode, composer);
                    rc5.I(composer);
                    rc5.L(ta.L, composer, materialized);
                    content.e(s20.a, composer, 6);
                    composer.s(true);
                    break;
                }
                composer.X();
                break;
            }
            case 9: {
                final SettingsScope settingsScope = (SettingsScope)this.first;
                final SettingsEntries settingsEntries = (SettingsEntries)this.second;
                final ud2 focus = (ud2)this.third;
                final rh2 firstAction = (rh2)this.fourth;
                final rh2 secondAction = (rh2)this.fifth;
                final rh2 thirdAction = (rh2)this.sixth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                TextAppender.renderSettingsScreen(settingsScope, settingsEntries, focus, firstAction, secondAction, thirdAction, composer, CommonUtilsKt.updateChangedFlags(585));
                break;
            }
            // Reached by any caseIndex outside 0 to 9. The two fixed-index constructors never land
            // here, since they set 2 and 8.
            default: {
                final SubtitleSectionModel subtitleSectionModel = (SubtitleSectionModel)this.first;
                final SubtitleOptions subtitleOptions = (SubtitleOptions)this.second;
                final SettingsScope settingsScope = (SettingsScope)this.third;
                final ud2 focus = (ud2)this.fourth;
                final aw5 index = (aw5)this.fifth;
                final rh2 action = (rh2)this.sixth;
                final bj2 composer = (bj2)o;
                ((Integer)o2).intValue();
                PlayerUiUtils.SubtitleSection(subtitleSectionModel, subtitleOptions, settingsScope, focus, index, action, composer, CommonUtilsKt.updateChangedFlags(201217));
                break;
            }
        }
        return o57.a;
    }
    
    /**
     * Stores the six slots and the given caseIndex. The int n is discarded, and sixth is typed di2
     * only at this entry point.
     */
    public ComposeSwitchLambda(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final di2 sixth, final int n, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    /**
     * General form: any caseIndex, with slots stored in argument order.
     */
    public ComposeSwitchLambda(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    /**
     * Fixes caseIndex to 2. Its fifth argument goes to slot sixth and its sixth argument to slot
     * fifth, and the trailing int is not stored.
     */
    public ComposeSwitchLambda(final String first, final String second, final rh2 third, final String fourth, final bs0 sixth, final bs0 fifth, final int n) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }
}
