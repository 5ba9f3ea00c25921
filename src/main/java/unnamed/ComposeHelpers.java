/*
 * Composable helpers around a SlotList. slotHost provides the list through LOCAL_SLOTS and runs an
 * effect keyed on the active entry. renderEntries walks the entries in movable groups. renderEntry
 * draws each entry whose content is set. Each composable builds dirty bits from its arguments, may
 * skip its body, and registers a restart block that calls it again with the same arguments. The
 * remaining helpers read composition locals or search a view's semantics tree.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.ListIterator;

public abstract class ComposeHelpers {
    /**
     * slotHost provides this to its content. LOCAL_ENABLED is read by isEnabled, and
     * LOCAL_CALLBACK by currentCallback.
     */
    public static final RatingCache LOCAL_SLOTS;
    public static final ScopedStateFlow LOCAL_ENABLED;
    public static final RatingCache LOCAL_CALLBACK;

    static {
        DefaultValueFactory slotsDefault = new DefaultValueFactory(26);
        LOCAL_SLOTS = new RatingCache(slotsDefault);
        DefaultValueFactory enabledDefault = new DefaultValueFactory(27);
        LOCAL_ENABLED = new ScopedStateFlow(enabledDefault);
        DefaultValueFactory callbackDefault = new DefaultValueFactory(24);
        LOCAL_CALLBACK = new RatingCache(callbackDefault);
    }

    public static final void renderEntry(SlotList slots, SlotEntry entry, SlotContent content, boolean isLast, Composer composer, int flags) {
        composer.startRestartGroup(83549018);
        // Each argument gets two bits, and the higher one means changed: 4 or 2 for slots, 32 or
        // 16 for entry, 256 or 128 for content, and 2048 or 1024 for isLast.
        int dirty = (composer.changed(slots) ? 4 : 2) | flags | (composer.changedInstance(entry) ? 32 : 16)
                | (composer.changed(content) ? 256 : 128) | (composer.changed(isLast) ? 2048 : 1024);
        // (dirty & 0x493) equals 1170 only when bit 1 is clear and bits 2, 16, 128 and 1024 are
        // all set, that is, when every argument carries its unchanged mark.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // (dirty & 14) == 4 means slots was reported changed. Together with a changed entry,
            // this rebuilds the remembered DispatchTask3, so the action refers to the current
            // pair.
            boolean slotsChanged = (dirty & 14) == 4;
            boolean invalid = composer.changed(entry) | slotsChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new DispatchTask3(0, slots, entry);
                composer.updateRememberedValue(remembered);
            }
            Supplier2 action = (Supplier2) remembered;
            // ((dirty >> 6) & 14) moves content's 128/256 bits down to 2/4 for renderStyles' first
            // parameter, and 48 is ORed in beside them.
            UiHelpers.renderStyles(content, CommonUtilsKt.rememberFlowState(-802729958, new SlotEntryLambda(isLast, action, slots, entry), composer), composer, ((dirty >> 6) & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SlotEntryLambda(slots, entry, content, isLast, flags, 3);
        }
    }

    public static final void renderEntries(SlotList slots, Composer composer, int flags) {
        composer.startRestartGroup(2031667701);
        int dirty = flags | (composer.changed(slots) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ParcelableList entries = slots.entries;
            ListIterator iterator = entries.listIterator();
            int index = 0;
            while (true) {
                StateListIterator stateIterator = (StateListIterator) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                Object next = stateIterator.next();
                int nextIndex = index + 1;
                // index turns negative only if the int counter wraps past Integer.MAX_VALUE, and
                // that case goes to throwIndexOverflow.
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                SlotEntry slotEntry = (SlotEntry) next;
                // Keying the movable group by slotEntry.key lets an entry keep its composed state
                // when the list order changes.
                composer.startMovableGroup(-1271963539, slotEntry.key);
                SlotContent slotContent = (SlotContent) slotEntry.content.getValue();
                if (slotContent != null) {
                    composer.startReplaceGroup(-1271960852);
                    // isLast is true only at the final position, for example index 2 of a
                    // three-entry list. Only the slots bits (dirty & 14) are passed on.
                    renderEntry(slots, slotEntry, slotContent, index == entries.size() - 1, composer, dirty & 14);
                } else {
                    // An entry without content still opens its own replace group, so both branches
                    // close the same two groups below.
                    composer.startReplaceGroup(-776015398);
                }
                composer.end(false);
                composer.end(false);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SlotListRestart(slots, flags);
        }
    }

    public static final void slotHost(SlotList slots, LambdaFunction content, Composer composer, int flags) {
        // Throws NullPointerException on a null slots before any group starts.
        slots.getClass();
        composer.startRestartGroup(-1571099366);
        int dirty = (composer.changed(slots) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            IndexedRef indexedRef = (IndexedRef) slots.active.getValue();
            // The SuspendAction is rebuilt when the active IndexedRef, slots (bits 14 equal to 4)
            // or the host View changes. It is keyed on the active entry.
            boolean invalid = composer.changedInstance(indexedRef) | ((dirty & 14) == 4) | composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmptyValue.EMPTY) {
                SuspendAction effect = new SuspendAction(indexedRef, slots, view, null, 22);
                composer.updateRememberedValue(effect);
                remembered = effect;
            }
            MediaUtils.launchedEffect((BiCallback) remembered, composer, indexedRef);
            UiHelpers.provideLocal(LOCAL_SLOTS.provides(slots), CommonUtilsKt.rememberFlowState(-1496329766, new SlotHostLambda(slots, content, 4, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SlotHostLambda(slots, content, flags);
        }
    }

    public static final SemanticsItem rootSemanticsNode(View view) {
        ComposeOwner owner = view instanceof ComposeOwner ? (ComposeOwner) view : null;
        if (owner != null) {
            SemanticsTree semanticsOwner = ((ComposeHostView) owner).getSemanticsOwner();
            if (semanticsOwner != null) {
                return semanticsOwner.rootNode();
            }
        }
        return null;
    }

    // Depth-first search for the first node the predicate accepts.
    public static final SemanticsItem findNode(SemanticsItem node, Callback predicate) {
        // The predicate sees a node before its children, so a matching parent wins over matching
        // descendants. Children are tried in collectChildren order, and the first non-null result
        // ends the search.
        if (((Boolean) predicate.apply(node)).booleanValue()) {
            return node;
        }
        node.getClass();
        for (SemanticsItem child : (List<SemanticsItem>) SemanticsItem.collectChildren(7, node)) {
            SemanticsItem found = findNode(child, predicate);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final Supplier2 currentCallback(Composer composer) {
        return (Supplier2) composer.consume(LOCAL_CALLBACK);
    }

    public static final boolean isEnabled(Composer composer) {
        // LOCAL_ENABLED is read only while the current mode is active. Otherwise the result is
        // false whatever the local holds, and the two branches use separate replace groups.
        if (((ModeState) ((ModeProvider) composer.consume(CompositionLocals.LOCAL_MODE))).isActive()) {
            composer.startReplaceGroup(-1594368198);
            boolean booleanValue = ((Boolean) composer.consume(LOCAL_ENABLED)).booleanValue();
            composer.end(false);
            return booleanValue;
        }
        composer.startReplaceGroup(2114194651);
        composer.end(false);
        return false;
    }
}
