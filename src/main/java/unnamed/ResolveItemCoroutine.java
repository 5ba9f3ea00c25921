/*
 * Resolves the selected item in one of two ways, chosen by caseIndex. invoke2 copies its five
 * arguments into a fresh instance's fields and runs invokeSuspend on it at once. Case 0 asks
 * SourceResolver.findMatch for a match on the query and filters; without one, it looks for the
 * selected id among the items and returns ConnectedSource or DisconnectedSource. Any other index
 * searches items plus extra items for the selected id under LibraryManager's hidden flag, and
 * builds a SnapshotStateRecord with the active flag and label from the states map, or returns
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ResolveItemCoroutine extends IndexedSource implements FiveArgFunction {
    /**
     * The selected id in both cases.
     */
    public String L$0;
    public List L$1;
    public List L$2;
    /**
     * The query string in case 0, or the map of per-id states otherwise.
     */
    public Object L$3;
    /**
     * 0 resolves through SourceResolver; any other value resolves through LibraryManager.
     */
    public final int caseIndex;
    public final Object receiver;

    public ResolveItemCoroutine(Object receiver, ResumableCallback continuation, int i) {
        super(5, continuation);
        this.caseIndex = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = caseIndex;
        Unit unit = o57.VALUE;
        SelectedItem selected = (SelectedItem) obj;
        switch (i) {
            case 0: {
                // A null selection leaves the id null, which matches no item later.
                String selectedId = selected != null ? selected.id : null;
                List items = (List) obj2;
                String query = (String) obj3;
                List filters = (List) obj4;
                ResumableCallback continuation = (ResumableCallback) obj5;
                // Each call gets its own instance to hold the arguments, leaving this object's
                // fields untouched, and runs it with Unit as the resumed value.
                ResolveItemCoroutine coroutine = new ResolveItemCoroutine((SourceResolver) receiver, continuation, 0);
                coroutine.L$0 = selectedId;
                coroutine.L$1 = items;
                coroutine.L$3 = query;
                coroutine.L$2 = filters;
                return coroutine.invokeSuspend(unit);
            }
            default: {
                String selectedId = selected != null ? selected.id : null;
                List items = (List) obj2;
                List extraItems = (List) obj3;
                Map states = (Map) obj4;
                ResumableCallback continuation = (ResumableCallback) obj5;
                ResolveItemCoroutine coroutine = new ResolveItemCoroutine((LibraryManager) receiver, continuation, 1);
                coroutine.L$0 = selectedId;
                coroutine.L$1 = items;
                coroutine.L$2 = extraItems;
                coroutine.L$3 = states;
                return coroutine.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean active = false;
        String label = null;
        Object result = null;
        switch (caseIndex) {
            case 0: {
                String selectedId = this.L$0;
                Iterable items = this.L$1;
                String query = (String) this.L$3;
                List filters = this.L$2;
                ResultUtils.throwOnFailure(obj);
                // A match from findMatch wins over any selection.
                SourceMatch match = SourceResolver.findMatch(query, filters);
                if (match == null) {
                    for (Object candidate : items) {
                        String id = ((MediaServerResource) candidate).id;
                        // Takes the first item whose id equals the selected id; a null id skips
                        // every item.
                        if (selectedId != null && MediaDetailsKt.nullSafeEquals(id, selectedId)) {
                            result = candidate;
                            break;
                        }
                    }
                    MediaServerResource resource = (MediaServerResource) result;
                    if (resource != null) {
                        return new ConnectedSource(resource.id);
                    }
                    // With no match, for example a selected id b with items a and c, the result is
                    // DisconnectedSource.
                    return DisconnectedSource.INSTANCE;
                }
                return new MatchedSource(match.sourceId, null);
            }
            default: {
                String selectedId = this.L$0;
                List items = this.L$1;
                List extraItems = this.L$2;
                Map states = (Map) this.L$3;
                ResultUtils.throwOnFailure(obj);
                // Items come before extra items, so the first entry with the id that passes the
                // filter is taken.
                ArrayList all = ListUtils.plus(items, extraItems);
                LibraryManager manager = (LibraryManager) this.receiver;
                int size = all.size();
                int i = 0;
                Object next;
                MediaServerResource candidate;
                // Find the selected item; flagged items only count while the manager's flag is on.
                do {
                    // Running past the end leaves next null, so no record is built.
                    if (i >= size) {
                        next = null;
                        break;
                    }
                    // For example, with selected id a and a matching item that supports search,
                    // the item is passed over while showHiddenFlow holds false.
                    next = all.get(i);
                    i++;
                    candidate = (MediaServerResource) next;
                } while (!((selectedId != null && MediaDetailsKt.nullSafeEquals(candidate.id, selectedId))
                        && (!candidate.supportsSearch || ((Boolean) manager.showHiddenFlow.state.getValue()).booleanValue())));
                MediaServerResource match = (MediaServerResource) next;
                if (match != null) {
                    String matchId = match.id;
                    TextStyleData styleData = TextAppender.toTextStyleData(match);
                    SourceState state = (SourceState) StringBuilders.lookup(matchId, states);
                    // active is true only when a state exists for the id and that state is active;
                    // a missing state leaves active false and label null.
                    if (state != null && state.active) {
                        active = true;
                    }
                    SourceState labelState = (SourceState) StringBuilders.lookup(matchId, states);
                    if (labelState != null) {
                        label = labelState.label;
                    }
                    result = new SnapshotStateRecord(matchId, styleData, active, label);
                }
                // Returns null when nothing matched.
                return result;
            }
        }
    }
}
