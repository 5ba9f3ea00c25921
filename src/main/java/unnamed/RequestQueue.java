/*
 * Holds pending request entries in a NodeList2 and either cancels or resumes all of their
 * continuations. The constructor argument picks the entry array type: 1 gives LegacyRequestEntry,
 * and any other value gives RequestEntry.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class RequestQueue {
    public final NodeList2 requests;

    public RequestQueue(int i) {
        switch (i) {
            case 1:
                this.requests = new NodeList2(new LegacyRequestEntry[16]);
                return;
            default:
                this.requests = new NodeList2(new RequestEntry[16]);
                return;
        }
    }

    public void cancelRequests(CancellationException cancellation) {
        NodeList2 nodes = this.requests;
        // Continuations are copied into an array first, so the cancel loop does not walk the list
        // itself. The size check afterwards requires every cancelled entry to have left the list.
        oa0[] continuations = new oa0[nodes.size];
        for (int j = 0; j < continuations.length; j++) {
            continuations[j] =
                    ((RequestEntry) nodes.elements[j])
                            .continuation;
        }
        for (oa0 continuation : continuations) {
            continuation.cancel(cancellation);
        }
        if (!(nodes.size == 0)) {
            Errors.illegalState("uncancelled requests present");
        }
    }

    public void resumeRequests() {
        // until(0, size) covers 0..size-1. With size 0, first (0) exceeds last (-1) and nothing is
        // resumed. With size 3, indexes 0, 1 and 2 are resumed, and then the list is cleared.
        IntProgression range = Ranges.until(
                0, this.requests.size);
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                ((RequestEntry) this.requests.elements[first]).continuation.resume(Unit.INSTANCE);

                if (first == last) break;
                first++;
            }
        }
        this.requests.clear();
    }
}
