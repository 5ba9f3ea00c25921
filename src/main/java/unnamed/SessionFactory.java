/*
 * Builds a PendingCall for each request. The holder's value is stored in the request's bundle
 * under the key for Failure2, the bundle is wrapped in a new RequestScope, and the call is
 * registered with the CancelSignal when one is present.
 */
package unnamed;

public final class SessionFactory implements ValueMapper3 {
    public final Holder module;
    public final CallProvider provider;
    public final CancelSignal tracker;

    public SessionFactory(Holder holder, CallProvider provider, CancelSignal cancelSignal) {
        this.module = holder;
        this.provider = provider;
        this.tracker = cancelSignal;
    }

    @Override
    public final PendingCall map(RequestScope requestScope) {
        Holder holder = this.module;
        CallProvider provider = this.provider;
        CancelSignal cancelSignal = this.tracker;
        requestScope.getClass();
        RequestBundle bundle = requestScope.getBundle();
        Object value = holder.value;
        bundle.put(TypeKeys.keyOf(Failure2.class), value);
        RequestScope scopedRequest = new RequestScope(bundle);
        PendingCall call = new PendingCall(provider, scopedRequest);
        // A call created after the signal is already cancelled is still added to its list and is
        // cancelled at once.
        if (cancelSignal != null) {
            cancelSignal.calls.add(call);
            if (cancelSignal.cancelled) {
                call.cancel();
            }
        }
        return call;
    }
}
