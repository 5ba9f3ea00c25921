// Stands in for DataStore's update message (Message.Update) as its undelivered-element handler reads it: completion is the
// deferred the caller of updateData waits on.
package unnamed;

public final class DataStoreScope {
    public final kotlinx.coroutines.CompletableDeferred completion;

    public DataStoreScope(kotlinx.coroutines.CompletableDeferred completion) {
        this.completion = completion;
    }
}
