// Stands in for Kotlin's Result.Failure (internal to the stdlib) under the obfuscated name en5: a failed outcome with its exception.
package unnamed;

public final class en5 implements java.io.Serializable {
    public final Throwable exception;

    public en5(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof en5 && java.util.Objects.equals(exception, ((en5) other).exception);
    }

    @Override
    public int hashCode() {
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
