// Stands in for Compose's PartialGapBuffer: the mutable characters of a text being edited.
package unnamed;

public final class TextContent implements CharSequence {
    private final StringBuilder chars;

    public TextContent(CharSequence text) {
        chars = new StringBuilder(text);
    }

    /** Puts text in place of [start, end). */
    public void replace(int start, int end, CharSequence text) {
        chars.replace(start, end, text.toString());
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.substring(start, end);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
