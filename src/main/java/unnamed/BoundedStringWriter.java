package unnamed;

import java.io.Writer;

/**
 * A writer into a string builder that keeps at most LIMIT characters; what comes after is dropped
 * and truncated is set.
 */
public final class BoundedStringWriter extends Writer {
    public static final int LIMIT = 65536;

    public final StringBuilder builder = new StringBuilder();
    public boolean truncated;

    @Override
    public void write(char[] buffer, int offset, int length) {
        int room = LIMIT - builder.length();
        if (length > room) {
            truncated = true;
            length = Math.max(room, 0);
        }
        builder.append(buffer, offset, length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
