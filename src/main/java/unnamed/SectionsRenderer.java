/*
 * A one-argument callback with behaviours chosen by kind, holding up to eight untyped captures
 * whose meaning depends on that kind. Kind 0 fills a lazy list with placeholder rows while the
 * first page loads, then one row per item, a status row and a tail row. Kind 1 builds a
 * SectionStateHolder from four click actions and four holders, and kind 2 handles a selected route
 * string. Any other kind fills a lazy list with a recommendations header followed by two item
 * lists.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SectionsRenderer implements Callback {
    /**
     * Kinds 1 and 2 each have a dedicated constructor; the general constructor takes the kind as
     * its last argument.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The fields are declared out of numeric order, and every constructor assigns by field name,
     * not by position: in the first constructor the fourth argument goes into sixth.
     */
    public final Object sixth;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;
    public final Object eighth;

    public SectionsRenderer(ClickAction first, ClickAction second, ClickAction third, ClickAction sixth, MutableValueHolder fourth, MutableValueHolder fifth, MutableValueHolder seventh, MutableValueHolder eighth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ListState listState = (ListState) this.first;
                BiCallback itemContent = (BiCallback) this.second;
                FetchPolicy controller = (FetchPolicy) this.third;
                MutableValueHolder holder = (MutableValueHolder) this.fourth;
                MutableValueHolder holder2 = (MutableValueHolder) this.fifth;
                Callback callback = (Callback) this.sixth;
                ListViewModel actions = (ListViewModel) this.seventh;
                PersistentValueState state = (PersistentValueState) this.eighth;
                LazyListScope builder = (LazyListScope) obj;
                // getClass on the argument throws NullPointerException for null input, here and in
                // the other branches.
                builder.getClass();
                boolean loading = listState.loading;
                List items = listState.items;
                // Placeholders appear only when loading or refreshing with an empty list; three
                // placeholder rows are added, and none once any item is present.
                if ((loading || listState.refreshing) && items.isEmpty()) {
                    builder.items(3, new IndexedLambda(3), new IndexedLambda(4), ListPlaceholders.loadingItem);
                }
                IndexedLambda keyLambda = new IndexedLambda(5);
                IndexedLambda typeLambda = new IndexedLambda(6);
                int size = items.size();
                // Keys and content types are looked up per index in the same items list that sets
                // the count.
                ItemKeyLambda keys = new ItemKeyLambda(4, keyLambda, items);
                ItemKeyLambda types = new ItemKeyLambda(5, typeLambda, items);
                ContentSlotLambda content = new ContentSlotLambda(items, itemContent, controller, holder, 0);
                builder.items(size, keys, types, new ComposableLambdaImpl(802480018, true, content));
                ScreenLambda2 status = new ScreenLambda2(listState, holder2, controller, callback, actions, state, 8);
                // The status and tail rows use fixed keys, so they keep their identity while the
                // items above them change.
                builder.item("status", "status", new ComposableLambdaImpl(-378903971, true, status));
                ComposeScreenLambda tail = new ComposeScreenLambda(listState, controller, callback, actions, 13);
                builder.item("tail", "tail", new ComposableLambdaImpl(1716367174, true, tail));
                return unit;
            }
            case 1: {
                ClickAction cp = (ClickAction) this.first;
                ClickAction cp2 = (ClickAction) this.second;
                ClickAction cp3 = (ClickAction) this.third;
                ClickAction cp4 = (ClickAction) this.sixth;
                MutableValueHolder d = (MutableValueHolder) this.fourth;
                MutableValueHolder d2 = (MutableValueHolder) this.fifth;
                MutableValueHolder d3 = (MutableValueHolder) this.seventh;
                MutableValueHolder d4 = (MutableValueHolder) this.eighth;
                ((ScopeReceiver) obj).getClass();
                // A new SectionStateHolder is returned on each call, holding the four click
                // actions followed by the four holders.
                return new SectionStateHolder(cp, cp2, cp3, cp4, d, d2, d3, d4);
            }
            case 2: {
                StateValue source = (StateValue) this.first;
                PersistentValueState state = (PersistentValueState) this.eighth;
                TaskScope scope = (TaskScope) this.second;
                FlingController controller = (FlingController) this.third;
                Scheduler scheduler = (Scheduler) this.fifth;
                Supplier2 action = (Supplier2) this.sixth;
                MutableValueHolder holder = (MutableValueHolder) this.fourth;
                ContentSource contentSource = (ContentSource) this.seventh;
                String str2 = (String) obj;
                str2.getClass();
                // The control value comes from the source's current FavoritesEntry.
                String str = ((FavoritesEntry) source.getValue()).control;
                // "no-initial" marks that there is no initial value to store
                if (str.equals("no-initial")) {
                    str = null;
                }
                // The route is replaced only when there is a real control value; "no-initial" is
                // treated the same as null.
                if (str != null) {
                    state.replaceRoute(str2, str);
                }
                // applyDefault runs as the fallback when handleSelection returns false.
                if (!ActionUtilsKt.handleSelection(state, scope, holder, source, controller, scheduler, contentSource)) {
                    ActionUtilsKt.applyDefault(controller, scope, scheduler, action, holder);
                }
                return unit;
            }
            default: {
                List list = (List) this.first;
                List list2 = (List) this.second;
                FlingController flingState = (FlingController) this.third;
                String text = (String) this.fourth;
                String text2 = (String) this.fifth;
                Callback callback = (Callback) this.sixth;
                Callback callback2 = (Callback) this.seventh;
                Callback callback3 = (Callback) this.eighth;
                LazyListScope builder = (LazyListScope) obj;
                builder.getClass();
                // The recommendations header is added first, with a null content type.
                ComposeScreenLambda recommendations = new ComposeScreenLambda(flingState, text, text2, callback, 27);
                builder.item("recommendations", null, new ComposableLambdaImpl(-1932600072, true, recommendations));
                KeySelectorLambda keySelector = new KeySelectorLambda(23);
                int size = list.size();
                ItemKeyLambda keys = new ItemKeyLambda(5, keySelector, list);
                ListContentTypeLambda types = new ListContentTypeLambda(12, list);
                ContentSlotLambda content = new ContentSlotLambda(list, flingState, text, callback, 2);
                builder.items(size, keys, types, new ComposableLambdaImpl(802480018, true, content));
                KeySelectorLambda keySelector2 = new KeySelectorLambda(24);
                int size2 = list2.size();
                ItemKeyLambda keys2 = new ItemKeyLambda(6, keySelector2, list2);
                ListContentTypeLambda types2 = new ListContentTypeLambda(13, list2);
                // The second list draws its rows with CollectionItemContent, which takes two
                // callbacks instead of one.
                CollectionItemContent content2 = new CollectionItemContent(list2, flingState, text2, callback2, callback3);
                builder.items(size2, keys2, types2, new ComposableLambdaImpl(802480018, true, content2));
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 2; each argument is named by the field it fills.
     */
    public SectionsRenderer(StateValue first, PersistentValueState eighth, TaskScope second, FlingController third, Scheduler fifth, Supplier2 sixth, MutableValueHolder fourth, ContentSource seventh) {
        this.kind = 2;
        this.first = first;
        this.eighth = eighth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    /**
     * General constructor: callback goes into sixth and obj4 into fourth, and i sets the kind, so
     * it serves kind 0 and the list-building default kind.
     */
    public SectionsRenderer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Callback callback, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = callback;
        this.seventh = obj6;
        this.eighth = obj7;
    }
}
