package unnamed;

import java.util.Map;

/**
 * The home-section editor's draft of a component (ComponentHomeState.editor): the data source it
 * is bound to by name (null while none is chosen), the typed field values by field key, and the
 * text its data source list is filtered by (query; ResumeDispatch kind 4 sets it).
 */
public final class ComponentEditor {
    public final String name;
    public final Map fields;
    public final String query;

    public ComponentEditor(String name, Map fields) {
        this(name, fields, null);
    }

    public ComponentEditor(String name, Map fields, String query) {
        this.name = name;
        this.fields = fields;
        this.query = query;
    }

    /**
     * As compiled callers pass it: a value whose bit is set in mask is kept from editor (1 name,
     * 4 query, 16 fields); other bits are unused.
     */
    public static ComponentEditor copy(ComponentEditor editor, String name, String query, Map fields, Object unused, int mask) {
        return new ComponentEditor((mask & 1) != 0 ? editor.name : name, (mask & 16) != 0 ? editor.fields : fields,
                (mask & 4) != 0 ? editor.query : query);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentEditor && java.util.Objects.equals(name, ((ComponentEditor) other).name)
                && java.util.Objects.equals(fields, ((ComponentEditor) other).fields)
                && java.util.Objects.equals(query, ((ComponentEditor) other).query);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, fields, query);
    }

    @Override
    public String toString() {
        return "ComponentEditor(name=" + name + ", fields=" + fields + ", query=" + query + ")";
    }
}
