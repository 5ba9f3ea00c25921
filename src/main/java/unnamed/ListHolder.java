/*
 * Holds five lists, the last two of them reassignable, plus two LazyValue fields that each wrap a
 * ListHolderInit referring back to this holder.
 */
package unnamed;

import java.util.List;

public final class ListHolder {

    public final List first;
    public final List second;
    public final List third;
    public List fourth;
    public List fifth;
    public final LazyValue firstLazy;
    public final LazyValue secondLazy;

    public ListHolder(List first, List second, List third, List fourth, List fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;

        // The initializers are created only after all five lists are assigned, so the holder they
        // capture already has its lists. Index 0 backs firstLazy and index 1 backs secondLazy.
        ListHolderInit firstInit = new ListHolderInit(this, 0);
        LazyValue firstLazy = new LazyValue(firstInit);
        this.firstLazy = firstLazy;

        ListHolderInit secondInit = new ListHolderInit(this, 1);
        LazyValue secondLazy = new LazyValue(secondInit);
        this.secondLazy = secondLazy;
    }
}
