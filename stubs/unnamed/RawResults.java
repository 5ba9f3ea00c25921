// Kotlin's Result as a continuation passes it: the value itself, or a Result.Failure holding the exception.
package unnamed;

final class RawResults {

    private RawResults() {
    }

    static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    static Throwable exceptionOf(Object raw) {
        return raw instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) raw).exception : null;
    }
}
