// Another name of the property reference: see PropertyReference.
package unnamed;

public class PropertyRef extends PropertyReference {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
