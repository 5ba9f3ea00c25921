/*
 * Resume point for PersistenceManager.intercept: invokeSuspend saves the result, sets label's top
 * bit, and re-enters intercept with null arguments and this continuation.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuspendContinuation5 extends ChainedContinuation2 {
    public int label;
    /**
     * Public slots for values of an intercept call that are kept across suspension; this class
     * itself writes none of them.
     */
    public HttpClient client;
    public String text;
    public MediaSource request;
    public Map map;
    public List defaultHeaders;
    public String secondText;
    public List secondList;
    public Set excludedHosts;
    public boolean flag;
    public double doubleValue;
    public int intValue;
    public Object resultHolder;
    public final PersistenceManager owner;

    public SuspendContinuation5(PersistenceManager persistenceManager, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = persistenceManager;
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.resultHolder = obj;
        this.label |= 0x80000000;
        PersistenceManager persistenceManager = this.owner;
        return persistenceManager.intercept(null, null, null, null, null, this);
    }
}
