// Stands in for kotlinx.coroutines.CoroutineStart under the obfuscated name j11: the first commit's CoroutineStart.
package unnamed;

public final class j11 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private j11() {
    }
}
