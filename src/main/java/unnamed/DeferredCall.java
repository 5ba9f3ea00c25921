/*
 * Captures the arguments of one of three composable calls so they can be replayed later with a
 * Composer. Kind 0 runs favoriteShelves, kind 1 runs textRow, and kind 2 (or any other value) runs
 * choiceRow. Each constructor stores its arguments in the shared slots and fixes kind. invoke
 * casts the slots back according to kind and passes a fixed changed-flags value in place of the
 * caller's. The trailing int of each constructor is not stored.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCall implements SuspendFunction2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and used by invoke to pick the branch.
     */
    public final int kind;

    /**
     * Slot types vary by kind: first holds a FavoriteShelvesState for kind 0, a LabeledEntry for
     * kind 1 and a ChoiceHost for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final CoroutineScope2 options;
    public final boolean flag;
    public final Supplier2 callback;
    public final SuspendFunction1 finalizer;

    public DeferredCall(FavoriteShelvesState state, CoroutineScope2 coroutineScope2, Callback callback, Callback callback2, boolean flag, Supplier2 supplier2, Callback callback3, Callback callback4, int i) {
        this.kind = 0;
        this.first = state;
        this.options = coroutineScope2;
        this.second = callback;
        this.third = callback2;
        this.flag = flag;
        this.callback = supplier2;
        this.fourth = callback3;
        this.finalizer = callback4;
    }

    /**
     * obj is cast to Composer, so any other type throws ClassCastException. Every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object changedObj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SuspendFunction1 finalizer = this.finalizer;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                FavoriteShelvesState state = (FavoriteShelvesState) first;
                Callback callback = (Callback) second;
                Callback callback2 = (Callback) third;
                Callback callback3 = (Callback) fourth;
                Callback callback4 = (Callback) finalizer;
                // changedObj is only null-checked. A fixed value from updateChangedFlags is passed on in
                // its place.
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed = CommonUtilsKt.updateChangedFlags(73);
                MediaDetailsKt.favoriteShelves(state, this.options, callback, callback2, this.flag, this.callback, callback3, callback4, composer, changed);
                return unit;
            }
            // Kind 1: second, third and fourth hold strings, and finalizer holds a Supplier2 that
            // is passed after callback.
            case 1: {
                LabeledEntry entry = (LabeledEntry) first;
                String text = (String) second;
                String text2 = (String) third;
                String text3 = (String) fourth;
                Supplier2 supplier2 = (Supplier2) finalizer;
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed = CommonUtilsKt.updateChangedFlags(513);
                MediaUtils.textRow(entry, text, this.options, text2, this.flag, text3, this.callback, supplier2, composer, changed);
                return unit;
            }
            // Default branch covers kind 2. Here second, third and fourth hold the list, the item
            // and a string, and finalizer holds the RowContent.
            default: {
                ChoiceHost host = (ChoiceHost) first;
                ChoiceList list = (ChoiceList) second;
                ChoiceItem item = (ChoiceItem) third;
                String text = (String) fourth;
                RowContent content = (RowContent) finalizer;
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed = CommonUtilsKt.updateChangedFlags(12616193);
                MediaUtils.choiceRow(host, list, item, text, this.options, this.flag, this.callback, content, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Argument order differs from slot order: the scope goes to options, str2 to third and str3 to
     * fourth.
     */
    public DeferredCall(LabeledEntry entry, String str, CoroutineScope2 coroutineScope2, String str2, boolean flag, String str3, Supplier2 supplier2, Supplier2 supplier22, int i) {
        this.kind = 1;
        this.first = entry;
        this.second = str;
        this.options = coroutineScope2;
        this.third = str2;
        this.flag = flag;
        this.fourth = str3;
        this.callback = supplier2;
        this.finalizer = supplier22;
    }

    /**
     * Here the four leading arguments fill first to fourth in order, and content goes to
     * finalizer.
     */
    public DeferredCall(ChoiceHost host, ChoiceList list, ChoiceItem item, String str, CoroutineScope2 coroutineScope2, boolean flag, Supplier2 supplier2, RowContent content, int i) {
        this.kind = 2;
        this.first = host;
        this.second = list;
        this.third = item;
        this.fourth = str;
        this.options = coroutineScope2;
        this.flag = flag;
        this.callback = supplier2;
        this.finalizer = content;
    }
}
