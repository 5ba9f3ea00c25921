// Stands in for kotlin.ResultKt (Result's helpers that compiled suspend lambdas call) under the app's package.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the failure a continuation was resumed with; a success value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
