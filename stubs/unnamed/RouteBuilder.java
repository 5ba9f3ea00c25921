// Stands in for androidx.navigation's RouteBuilder (serialization): builds a route pattern from a route class's serializer, under the member names its compiled callers use: k the serializer, n the path so far, x adds a query argument.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.KSerializer;

public final class RouteBuilder {
    public final KSerializer k;
    public String n;
    public final Map<String, String> queryArgs = new LinkedHashMap<>();

    public RouteBuilder(KSerializer serializer) {
        this.k = serializer;
        this.n = serializer.getDescriptor().getSerialName();
    }

    /** Adds name=value to the query part. */
    public void x(String name, String value) {
        queryArgs.put(name, value);
    }

    /** The pattern: the path, then the query arguments. */
    public String build() {
        StringBuilder route = new StringBuilder(n);
        String separator = "?";
        for (Map.Entry<String, String> arg : queryArgs.entrySet()) {
            route.append(separator).append(arg.getKey()).append('=').append(arg.getValue());
            separator = "&";
        }
        return route.toString();
    }
}
