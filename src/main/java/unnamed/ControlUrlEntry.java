/*
 * Holds a control code and a URL as a MetadataSource; toString starts its text with
 * Ait(controlCode= followed by the code and then the URL.
 */
package unnamed;

public final class ControlUrlEntry implements MetadataSource {
    public final int controlCode;
    public final String url;

    public ControlUrlEntry(String str, int i) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return k85.k(sb, this.url, ")");
    }
}
