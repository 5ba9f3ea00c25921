/*
 * Cancellation exception that keeps a job reference and skips stack capture. equals and hashCode
 * both use message, job and cause, and both read a null job as NoJobMarker.NONE, so equal
 * instances hash equally. toString adds "; job=" and the job or the marker.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that refers to the cancelled job and records no stack trace.
 * Equality compares the message, the job and the cause.
 */
public final class e53 extends CancellationException {
    /**
     * transient fields are skipped by Java serialization, so a deserialized instance has a null
     * job and is treated as having NoJobMarker.NONE.
     */
    public final transient CancellableJob job;

    public e53(String message, Throwable cause, CancellableJob job) {
        super(message);
        this.job = job;
        // initCause may be called at most once on a Throwable, so skipping it for null leaves the
        // cause unset and still settable later.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof e53) {
            e53 other2 = (e53) other;
            if (MediaDetailsKt.nullSafeEquals(other2.getMessage(), getMessage())) {
                Object value = other2.job;
                // A null job on either side becomes NoJobMarker.NONE before comparison, so two
                // null jobs compare equal.
                if (value == null) {
                    value = NoJobMarker.NONE;
                }
                Object val2 = this.job;
                if (val2 == null) {
                    val2 = NoJobMarker.NONE;
                }
                if (MediaDetailsKt.nullSafeEquals(value, val2)) {
                    Throwable cause = other2.getCause();
                    if (MediaDetailsKt.nullSafeEquals(cause, getCause()))
                        return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Setting an empty trace and returning without capturing the stack avoids that cost;
        // getStackTrace then returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // message.getClass() throws NullPointerException when the message is null, so hashCode
        // requires a non-null message even though equals accepts null messages.
        message.getClass();
        int hashCode = message.hashCode() * 31;
        Object obj = this.job;
        if (obj == null) {
            obj = NoJobMarker.NONE;
        }
        // With message hash m, job hash j and cause hash c, the result is (m * 31 + j) * 31 + c; a
        // null cause adds nothing.
        int hashCode2 = (hashCode + obj.hashCode()) * 31;
        Throwable cause = getCause();
        if (cause != null)
            return hashCode2 + cause.hashCode();
        return hashCode2;
    }

    @Override
    public final String toString() {
        String superResult = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append(superResult);
        sb.append("; job=");
        Object obj = this.job;
        if (obj == null) {
            obj = NoJobMarker.NONE;
        }
        sb.append(obj);
        return sb.toString();
    }
}
