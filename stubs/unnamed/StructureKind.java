// Stands in for kotlinx.serialization's StructureKind, as a kind of the app's SerialKind copy (SharedHelpers).
package unnamed;

public final class StructureKind extends SharedHelpers {
    public static final StructureKind CLASS = new StructureKind("CLASS");
    public static final StructureKind LIST = new StructureKind("LIST");
    public static final StructureKind MAP = new StructureKind("MAP");
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private final String name;

    private StructureKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
