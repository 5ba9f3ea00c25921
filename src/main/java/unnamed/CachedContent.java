/*
 * Immutable holder that answers the ConnectionState2 accessors from four constructor values; close
 * does nothing. The mapping crosses names: getStatus returns lastIndex and getBytesSent returns
 * firstIndex. The constructor argument order therefore decides which value each accessor reports.
 */
package unnamed;

import java.util.Map;

public final class CachedContent implements ConnectionState2 {
    public final int firstIndex;
    public final int lastIndex;
    public final Map extras;
    public final Callback content;

    public CachedContent(int firstIndex, int lastIndex, Map extras, Callback content) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.extras = extras;
        this.content = content;
    }

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    @Override
    public final void close() {
    }

    @Override
    public final int getStatus() {
        return this.lastIndex;
    }

    @Override
    public final int getBytesSent() {
        return this.firstIndex;
    }

    @Override
    public final Map getHeaders() {
        return this.extras;
    }

    @Override
    public final Callback getSettingsHandler() {
        return this.content;
    }
}
