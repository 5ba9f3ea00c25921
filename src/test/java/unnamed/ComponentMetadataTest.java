/*
 * Parses JSON text with kotlinx.serialization and hands the objects to MetadataParser. A component
 * needs a string id and a string name; keys the parser knows become fields, and other keys stay in
 * the metadata map. Data source parameters are read from one set of key names and written back
 * under another, and the written form parses again to the same type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** J79: a component's metadata as its install preview reads it (MetadataParser). */
public class ComponentMetadataTest {
    private static JsonObject json(String text) {
        // Every input here is a JSON object; getJsonObject fails on any other kind of element.
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    @Test
    public void metadataNeedsStringIdAndNameAndKeepsUnknownKeys() {
        Component component = MetadataParser.parseAppMetadata(
                json("{\"id\":\"demo\",\"name\":\"Demo\",\"isHidden\":true,\"site\":\"s\",\"custom\":1}"));
        assertEquals("demo", component.id);
        assertEquals("Demo", component.name);
        assertTrue(component.metadata.containsKey("custom"));
        assertFalse(component.metadata.containsKey("site"));
        assertTrue(component.isHidden);
        // A number is no id.
        assertNull(MetadataParser.parseAppMetadata(json("{\"id\":5,\"name\":\"Demo\"}")));
        assertEquals(Boolean.TRUE, MetadataParser.getBoolean(json("{\"b\":true}"), "b"));
        // The string "true" is not a JSON boolean, so getBoolean gives null instead of converting
        // it.
        assertNull(MetadataParser.getBoolean(json("{\"b\":\"true\"}"), "b"));
    }

    @Test
    public void dataSourceParametersRoundTrip() {
        // This input uses "functionName", "params", "enumeration" and "value". The written map is
        // read back later under "methodName" and "parameters", so the parser accepts both
        // spellings. "value" becomes the default value.
        DataSourceInfo source = MetadataParser.parseDataSourceConfig(json(
                "{\"functionName\":\"list\",\"params\":[{\"name\":\"sort\",\"title\":\"Sort\",\"type\":\"enumeration\","
                        + "\"required\":true,\"value\":\"new\",\"belongTo\":{\"paramName\":\"mode\",\"value\":\"top\"}}]}"));
        assertEquals("list", source.methodName);
        ParamInfo param = (ParamInfo) source.parameters.get(0);
        assertEquals(ParamType.ENUM, param.type);
        assertEquals("Sort", param.label);
        assertTrue(param.required);
        assertEquals("mode", param.belongTo.paramName);

        JsonObject written = MetadataParser.paramToMap(param);
        // String.valueOf on a JSON string primitive prints it with quotes, so the expected texts
        // carry escaped quotes.
        assertEquals("\"enum\"", String.valueOf(written.get("type")));
        assertEquals("\"new\"", String.valueOf(written.get("defaultValue")));
        assertEquals(param.type, ((ParamInfo) MetadataParser.parseDataSourceConfig(json(
                "{\"methodName\":\"list\",\"parameters\":[" + written + "]}")).parameters.get(0)).type);
    }

    /** A "widget:" source id names its component once: the ref is the one a playback's Timeline gives. */
    @Test
    public void aWidgetSourceIdBecomesItsComponentsRef() {
        // The "widget:" prefix is stripped, and the rest becomes the component id "demo" with a
        // null second part.
        assertEquals(new ComponentSource("demo", null), MetadataParser.toSourceRef(new ConnectedSource("widget:demo")));
    }
}
