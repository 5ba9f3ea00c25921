/*
 * Item-content callback for a lazy list or grid. invoke receives the item scope, the item index,
 * the composer and a changed bitmask, works out which of the first two arguments changed, and then
 * either composes the item at that index or skips its group. The kind chosen at construction picks
 * one of two layouts: a keyed stream row built from a list of id/entry pairs, or a grid cell that
 * creates a layout node around a card.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ComposableLambda implements ComposableItem {
    /**
     * 0 selects the stream-row branch; any other value selects the grid-card branch.
     */
    public final int kind;
    /**
     * Indexed by the index argument. For kind 0 it must be an ArrayList of Pair2 whose first is a
     * String id and whose second is a StreamEntry; for other kinds it must be a List of GridItem.
     * An index outside the list throws IndexOutOfBoundsException.
     */
    public final List items;
    public final ResolvedState extra;

    public ComposableLambda(List list, ResolvedState state, int kind) {
        this.kind = kind;
        this.items = list;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ResolvedState state = this.extra;
        List list = this.items;
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // bits 0x6 track the scope argument, bits 0x30 the index argument
                    int dirty;
                    // When the caller left the scope bits clear, the composer is asked: 4 marks
                    // the scope changed and 2 marks it unchanged. Otherwise the caller's bits are
                    // kept.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
                    }
                    // The second argument is false only when dirty & 0x93 equals 146, that is,
                    // when bits 0x80, 0x10 and 0x2 are set and bit 0x1 is clear. Example: changed
                    // 0 with neither argument reported changed gives dirty 2 | 16 = 18, and 18 &
                    // 0x93 = 18, so the argument is still true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Pair2 entry = (Pair2) ((ArrayList) list).get(index);
                        composer.startReplaceGroup(1917738615);
                        String id = (String) entry.first;
                        // The row's modifier is keyed with "stream:" plus the entry's id, so id
                        // "abc" gives the key "stream:abc" and the key follows the id rather than
                        // the position.
                        UiKt.renderStream((StreamEntry) entry.second, KeyedModifiers.keyed(StateModifiers.modifierOf(state), StringUtils.concat("stream:", id), null, composer, 0, 2), composer, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        GridItem item = (GridItem) list.get(index);
                        composer.startReplaceGroup(302814274);
                        UiModifier modifier = StateModifiers.modifierOf(state);
                        BoxPolicy policy = BoxLayouts.measurePolicy(LayoutConstants.topStart, false);
                        // The long compound key hash is folded to an int with Long.hashCode before
                        // it is set on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        // A node is created only while the composer is inserting; otherwise the
                        // node already at this position is reused through useNode.
                        if (composer.inserting) {
                            composer.createNode(UiLayoutNode.factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and key hash are set and committed before the
                        // materialized modifier is set.
                        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(LayoutConstants.setKeyHash, composer, keyHashValue);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
                        ItemCards.card.render(item, composer, 48);
                        // end(true) closes the node opened by startReusableNode, then end(false)
                        // closes the replace group, in the reverse order of the two start calls.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
