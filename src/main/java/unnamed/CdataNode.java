/*
 * Renders the buffered text wrapped in CDATA section markers.
 */
package unnamed;

public final class CdataNode extends TextBuffer {
    @Override
    public final String toString() {
        return "<![CDATA[" + this.buffer.getText() + "]]>";
    }
}
