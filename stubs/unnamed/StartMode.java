// Stands in for kotlinx.coroutines.CoroutineStart under the app's renamed name StartMode: the first commit's CoroutineStart is one.
package unnamed;

public interface StartMode {
    CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    CoroutineStart LAZY = CoroutineStart.LAZY;
    CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    int ordinal();
}
