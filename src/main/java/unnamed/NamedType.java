/*
 * Pairs a name with a type node; toString prints the name, a space, then the type.
 */
package unnamed;

public final class NamedType extends TypeNode {
    public final String name;
    public final TypeNode type;

    public NamedType(String name, TypeNode type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name + " " + type;
    }

}
