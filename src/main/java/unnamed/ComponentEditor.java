package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The home-section editor's draft of a component (ComponentHomeState.editor; ContentUpdateAction
 * knows it as EditorDraft): what it edits (source: an existing or new section, or the carousel),
 * the data source it is bound to by name (null while none is chosen), the section title typed
 * (text), the typed field values by field key, and the labels of required fields a save found
 * missing (errors).
 */
public final class ComponentEditor {
    public final DraftSource source;
    public final String name;
    public final String text;
    public final Map fields;
    public final List errors;

    public ComponentEditor(String name, Map fields) {
        this(null, name, "", fields, Collections.emptyList());
    }

    public ComponentEditor(DraftSource source, String name, String text, Map fields, List errors) {
        this.source = source;
        this.name = name;
        this.text = text;
        this.fields = fields;
        this.errors = errors;
    }

    /**
     * A copy with the given source, title text, data source name and missing-field labels; a null
     * argument keeps the draft's value (the callers' masks only mark the arguments they leave out).
     */
    /** A parameter's JSON default as its field shows it: a primitive's content, anything else as JSON text. */
    public static String asString(kotlinx.serialization.json.JsonElement value) {
        return value instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) value).getContent()
                : value.toString();
    }

    public static ComponentEditor copy(ComponentEditor editor, DraftSource source, String text, String name, List errors, int mask) {
        return new ComponentEditor(source != null ? source : editor.source, name != null ? name : editor.name,
                text != null ? text : editor.text, editor.fields, errors != null ? errors : editor.errors);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentEditor)) {
            return false;
        }
        ComponentEditor o = (ComponentEditor) other;
        return java.util.Objects.equals(source, o.source) && java.util.Objects.equals(name, o.name) && java.util.Objects.equals(text, o.text)
                && java.util.Objects.equals(fields, o.fields) && java.util.Objects.equals(errors, o.errors);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(source, name, text, fields, errors);
    }

    @Override
    public String toString() {
        return "ComponentEditor(source=" + source + ", name=" + name + ", text=" + text + ", fields=" + fields + ", errors=" + errors + ")";
    }
}
