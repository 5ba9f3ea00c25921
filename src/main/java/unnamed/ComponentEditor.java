package unnamed;

import java.util.Map;

/**
 * The home-section editor's draft of a component (ComponentHomeState.editor): the data source it
 * is bound to by name (null while none is chosen) and the typed field values by field key.
 */
public final class ComponentEditor {
    public final String name;
    public final Map fields;

    public ComponentEditor(String name, Map fields) {
        this.name = name;
        this.fields = fields;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentEditor && java.util.Objects.equals(name, ((ComponentEditor) other).name)
                && java.util.Objects.equals(fields, ((ComponentEditor) other).fields);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, fields);
    }

    @Override
    public String toString() {
        return "ComponentEditor(name=" + name + ", fields=" + fields + ")";
    }
}
