// Stands in for the line iterator the QuickJS binding reads a JS stack with (Kotlin's lineSequence): the lines
// of a text split at \n, \r\n or \r, the last one possibly empty.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StackLineIterator implements Iterator<String> {
    private final String text;
    private int start;

    public StackLineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return start <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.substring(start, end);
        if (end < text.length() && text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n') {
            end++;
        }
        start = end + 1;
        return line;
    }
}
