/*
 * Closable wrapper around a ResponseSource, with close, equals, hashCode and the text form all
 * handed to the wrapped source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
    public final ResponseSource source;

    public SourceResponseBody(ResponseSource responseSource) {
        this.source = responseSource;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false without touching source.
        if (!(obj instanceof SourceResponseBody)) {
            return false;
        }
        return this.source.equals(((SourceResponseBody) obj).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
