/*
 * Holds a named item list, an optional limit and a lazily computed grouping of the list.
 * selectItems returns the raw list while the grouping has no entries, and otherwise its alternate
 * or primary list. The grouping is computed on first access through getResolved.
 */
package unnamed;

import java.util.List;

public final class ResolvedQuery {
    public final List items;
    public final String name;
    public final Integer limit;
    public final LazyRef resolved;

    public ResolvedQuery(String name, Integer limit, List items) {
        // name and items are null-checked here; limit may be null.
        name.getClass();
        items.getClass();
        this.name=name;
        this.limit=limit;
        this.items=items;
        CloseRunnable initializer=new CloseRunnable(27,this);
        this.resolved= FlowRunner.createLazy(SyncMode.NONE,initializer);
    }

    public final List selectItems(boolean alternate) {
        if(getResolved().entries.isEmpty()){
            return this.items;
        }
        if(alternate){
            return getResolved().alternate;
        }else{
            return getResolved().primary;
        }
    }

    public final GroupedItems getResolved() {
        return (GroupedItems) this.resolved.getValue();
    }
}
