// Stands in for Media3's Mp4Box.getBoxTypeString under the name AtomNames: the four characters of an MP4 box type.
package unnamed;

public final class AtomNames {
    private AtomNames() {
    }

    public static String nameOf(int type) {
        return new String(new char[] {(char) ((type >> 24) & 0xFF), (char) ((type >> 16) & 0xFF), (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)});
    }
}
