// Stands in for kotlinx's MutexImpl under the app's renamed name AccessLock.
package unnamed;

public class AccessLock extends q94 {

    public AccessLock() {
        super(false);
    }
}
