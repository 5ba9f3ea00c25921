/*
 * Lists the four ways a coroutine can be started.
 */
package unnamed;

public enum CoroutineStart implements j11, StartMode, p01 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
