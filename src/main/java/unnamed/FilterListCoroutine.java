/*
 * Runs one of three list-and-flag steps, chosen by switchId, as a suspendable lambda of three
 * arguments. invoke never runs the step on the instance it is called on. It builds a fresh
 * instance with the same switchId, stores the list and flag in that instance's fields, and calls
 * invokeSuspend, which reads them back. Steps 0 and 2 pair the list with the boxed flag. Step 1
 * returns the list with hidden components removed unless the flag is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class FilterListCoroutine extends IndexedSource implements TriFunction {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; it is never set on
     * the instance that receives invoke.
     */
    public List items;
    public boolean filterEnabled;
    /**
     * Selects the step in both invoke and invokeSuspend, and is copied into every instance that
     * invoke creates.
     */
    public final int switchId;

    public FilterListCoroutine(int arity, Continuation continuation, int switchId) {
        super(arity, continuation);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object items, Object enabled, Object continuation) {
        int sw = this.switchId;
        Unit unit = Unit.INSTANCE;
        List list = (List) items;
        Boolean b = (Boolean) enabled;
        switch (sw) {
            case 0:
                {
                    boolean booleanValue = b.booleanValue();
                    Continuation cont = (Continuation) continuation;
                    FilterListCoroutine coroutine = new FilterListCoroutine(3, cont, 0);
                    coroutine.items = list;
                    coroutine.filterEnabled = booleanValue;
                    return coroutine.invokeSuspend(unit);
                }
            case 1:
                {
                    boolean booleanValue = b.booleanValue();
                    Continuation cont = (Continuation) continuation;
                    FilterListCoroutine coroutine = new FilterListCoroutine(3, cont, 1);
                    coroutine.items = list;
                    coroutine.filterEnabled = booleanValue;
                    return coroutine.invokeSuspend(unit);
                }
            default:
                {
                    boolean booleanValue = b.booleanValue();
                    Continuation cont = (Continuation) continuation;
                    FilterListCoroutine coroutine = new FilterListCoroutine(3, cont, 2);
                    coroutine.items = list;
                    coroutine.filterEnabled = booleanValue;
                    return coroutine.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchId) {
            case 0:
                {
                    List source = this.items;
                    boolean enabled = this.filterEnabled;
                    ResultUtils.throwOnFailure(result);
                    Boolean boxed = enabled;
                    return new Pair2(source, boxed);
                }
            case 1:
                {
                    List source = this.items;
                    boolean enabled = this.filterEnabled;
                    ResultUtils.throwOnFailure(result);
                    // Hidden items are dropped only while the flag is off.
                    if (enabled || (source != null && source.isEmpty())) {
                        return source;
                    }
                    // The first pass only looks for a hidden item, and each element is cast to
                    // Component, so a non-Component element throws ClassCastException. If no
                    // element is hidden, the original list object is returned and nothing is
                    // copied; for example, [a, b] with neither hidden comes back as the same
                    // instance.
                    Iterator iterator = source.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return source;
                        }
                    } while (!((Component) iterator.next()).isHidden);
                    // At least one item is hidden, so a second pass from the start copies the
                    // visible items in their original order; for example, [a, hidden b, c] gives a
                    // new list [a, c].
                    ArrayList list = new ArrayList<>();
                    Iterator iterator1 = source.iterator();
                    while (iterator1.hasNext()) {
                        Object item;
                        Object item2 = item = iterator1.next();
                        if (!((Component) item).isHidden) {
                            list.add(item2);
                        }
                    }
                    return list;
                }
            default:
                {
                    List source = this.items;
                    boolean enabled = this.filterEnabled;
                    ResultUtils.throwOnFailure(result);
                    Boolean boxed = enabled;
                    return new Pair2(source, boxed);
                }
        }
    }
}
