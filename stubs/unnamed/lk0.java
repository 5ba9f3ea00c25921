// Stands in for androidx.navigation's CollectionNavType under the obfuscated name lk0: the type of a list argument, which a route pattern always puts in its query part.
package unnamed;

public abstract class lk0 extends fc4 {
    protected lk0(boolean nullableAllowed) {
        super(nullableAllowed);
    }
}
