// Stands in for Navigation's NavArgument under the name ArgumentSpec: the type of one argument of a destination.
package unnamed;

public final class ArgumentSpec {
    public final NavArgType type;

    public ArgumentSpec(NavArgType type) {
        this.type = type;
    }
}
