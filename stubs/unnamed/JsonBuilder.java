// Stands in for kotlinx.serialization's JsonBuilder (Json { }) under the name JsonBuilder: the settings a Json
// builder block may change (here the two MixedUtils.buildJson takes from it).
package unnamed;

public final class JsonBuilder {
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
}
