// Stands in for kotlinx.coroutines.CoroutineStart under the obfuscated name p01: the first commit's CoroutineStart is one.
package unnamed;

public interface p01 {
    CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    CoroutineStart LAZY = CoroutineStart.LAZY;
    CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    int ordinal();
}
