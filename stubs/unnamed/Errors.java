// Stands in for Kotlin's throw helpers (error(), require(), check(), NoWhenBranchMatchedException and the like) that the
// app's merged helper classes share under renamed names; each throws, as the code after each call expects. navigateBack
// is the app's back step merged under the same name.
package unnamed;

import java.io.EOFException;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public class Errors {
    protected Errors() {
    }

    /** The merged classes' instances made with a kind (RenderersFactory.DEFAULT, kind 21); they hold nothing. */
    public Errors(int kind) {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        illegalState(message);
    }

    public static void state(String message) {
        illegalState(message);
    }

    public static void failCheck(String message) {
        illegalState(message);
    }

    public static void fail(String message) {
        illegalState(message);
    }

    public static void error(String message) {
        illegalState(message);
    }

    public static void report(String message) {
        illegalState(message);
    }

    public static void reportError(String message) {
        illegalState(message);
    }

    public static void warn(String message) {
        illegalState(message);
    }

    public static void logWarning(String message) {
        illegalState(message);
    }

    public static void log(String message) {
        illegalState(message);
    }

    public static void raise(String message) {
        illegalState(message);
    }

    public static void l(String message) {
        illegalState(message);
    }

    public static void i(String message) {
        illegalState(message);
    }

    /** CompositionLocal lookups that find no value. */
    public static void missingLocal(String name) {
        illegalState("CompositionLocal " + name + " not present");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        illegalArgument(message);
    }

    public static void throwIllegalArgument(String first, Object second, String third, Object fourth) {
        illegalArgument(first + second + third + fourth);
    }

    public static void argument(String message) {
        illegalArgument(message);
    }

    public static void failRequirement(String message) {
        illegalArgument(message);
    }

    public static void reportIllegalArgument(String message) {
        illegalArgument(message);
    }

    public static void h(String message) {
        illegalArgument(message);
    }

    /** The message is prefix, then value, then the character whose code is suffix. */
    public static void illegalArgumentWithValue(String prefix, int value, int suffix) {
        illegalArgument(prefix + value + (char) suffix);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        noSuchElement();
    }

    public static void m(String message) {
        noSuchElement(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        noWhenBranchMatched();
    }

    public static void unreachable() {
        noWhenBranchMatched();
    }

    public static void reportUnreachable() {
        noWhenBranchMatched();
    }

    public static void fail() {
        noWhenBranchMatched();
    }

    public static void f() {
        noWhenBranchMatched();
    }

    public static void c() {
        noWhenBranchMatched();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void failWith(String message, Object value) {
        illegalState(message + value);
    }

    /** Reading past the end of the input where the end was not allowed: throws EOFException, undeclared as the Kotlin callers leave it. */
    public static void handleUnexpectedEnd() {
        Errors.<RuntimeException>throwUndeclared(new EOFException());
    }

    public static void reportUnexpectedEnd() {
        handleUnexpectedEnd();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUndeclared(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The back key's step without the double-press exit (the app's, merged here; StateActionRunner kind 11):
     * back to the first tab, with its focus target cleared.
     */
    public static void navigateBack(sm4 index, d94 target) {
        index.i(0);
        target.setValue(null);
    }

    /** A message of four parts (the route name and the graph or destination between them) thrown as IllegalArgumentException. */
    public static void illegalArgument(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
