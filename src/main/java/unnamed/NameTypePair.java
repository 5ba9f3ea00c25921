/*
 * Pairs a name string with a `FieldType`.
 */
package unnamed;

public final class NameTypePair {
    public final String name;
    public final FieldType type;

    public NameTypePair(String str, FieldType fieldType) {
        this.name = str;
        this.type = fieldType;
    }

}
