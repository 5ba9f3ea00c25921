// Stands in for kotlinx.coroutines.CoroutineStart under the obfuscated name j11: the first commit's CoroutineStart is one.
package unnamed;

public interface j11 {
    CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    CoroutineStart LAZY = CoroutineStart.LAZY;
    CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    int ordinal();
}
